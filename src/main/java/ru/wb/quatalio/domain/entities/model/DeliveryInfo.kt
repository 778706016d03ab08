package ru.wb.quatalio.domain.entities.model

/**
 * Доменная модель, описывающая доставку и связанные с ней заказы.
 */
data class DeliveryInfo(
    val id: Long,
    val offices: List<DeliveryOffice>,
    val taskType: TaskType,
    val isAvia: Boolean,
    val hasActiveDelivery: Boolean = false,
    val totalPrice: String = ""
)
