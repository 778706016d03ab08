package ru.wb.quatalio._base.interactors.entity

/**
 * The prileRiaId is non-null even when hasActiveDelivery is false.
 */
class HasActiveDeliveryModel(
    val hasActiveDelivery: Boolean,
    val prileRiaId: Long,
    val error: String?
)
