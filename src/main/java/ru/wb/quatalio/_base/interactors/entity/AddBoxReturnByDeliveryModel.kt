/*
 * Links a returned transfer box to a delivery and office, with its timestamp.
 */
package ru.wb.quatalio._base.interactors.entity

import java.util.Date

class AddBoxReturnByDeliveryModel(
    val transferBoxId: Long,
    val dt: Date,
    val prileRiaId: Long,
    val officeId: Int
)
