package ru.wb.quatalio.features.delivery.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

/**
 * All counts are nullable here, unlike the Int counts in DeliveryRegular3Holder.
 */
class DeliveryRegular4Holder(
    val address: String,
    val scanBoxes: Int?,
    val reservedBoxes: Int?,
    val scanContainers: Int?,
    val reservedContainers: Int?,
    val toCheckIn: () -> Unit
) : BaseRowHolder()
