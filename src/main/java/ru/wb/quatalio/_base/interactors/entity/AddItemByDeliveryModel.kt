/*
 * Works like AddBoxByDeliveryModel but for any transfer item: itemType gives the item's kind,
 * alongside the ids, acceptance time and isAutomatic flag.
 */
package ru.wb.quatalio._base.interactors.entity

import java.util.Date

class AddItemByDeliveryModel(
    val transferItemId: Long,
    val ttnId: Long,
    val acceptDt: Date,
    val prileRiaId: Long,
    val officeId: Int,
    val isAutomatic: Boolean,
    val itemType: TransferItemType
)
