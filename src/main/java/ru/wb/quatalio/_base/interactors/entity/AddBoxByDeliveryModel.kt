/*
 * Groups a transfer box's ttn, delivery and office ids with its acceptance time and isAutomatic
 * flag.
 */
package ru.wb.quatalio._base.interactors.entity

import java.util.Date

class AddBoxByDeliveryModel(
    val transferBoxId: Long,
    val ttnId: Long,
    val acceptDt: Date,
    val prileRiaId: Long,
    val officeId: Int,
    val isAutomatic: Boolean
)
