/*
 * Wraps a delivery detail with its index and sequence, plus scanned and reserved box and container
 * counts that may each be null.
 */
package ru.wb.quatalio.features.delivery.entity

import ru.wb.quatalio._base.interactors.entity.ItemFullDeliveryDetailModel

class ItemDetailModelExt(
    val index: Int,
    val detail: ItemFullDeliveryDetailModel,
    val scanBoxes: Int?,
    val reservedBoxes: Int?,
    val scanContainers: Int?,
    val reservedContainers: Int?,
    val sequence: Int,
)
