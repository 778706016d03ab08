/*
 * As a data class, its equals, hashCode and copy use all four fields, and scanData defaults to
 * null.
 */
package ru.wb.quatalio._base.interactors.entity

import java.util.Date

data class ItemFullDeliveryBoxModel(
    val transferBoxId: Long,
    val acceptDt: Date?,
    val scanData: Long? = null,
    val itemType: TransferItemType
)
