package ru.wb.quatalio._base.interactors.entity

/**
 * evveLinType is kept alongside the evveLin flag; both come from the same delivery record.
 */
data class ItemFullDeliveryDetailModel(
    val ttnId: Long,
    val officeId: Int,
    val officeName: String,
    val latitude: Double,
    val longitude: Double,
    val gate: String,
    val boxes: List<ItemFullDeliveryBoxModel>,
    val openTime: String,
    val closeTime: String,
    val evveLin: Boolean,
    val evveLinType: EvveLinType
)
