package ru.wb.quatalio.domain.entities.model

/**
 * Доменная модель, описывающая офис и связанные с ним заказы.
 */
data class DeliveryOffice(
    val officeId: Long,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val gate: String,
    val ttnId: Long,
    val closeTime: String?,
    val boxes: List<DeliveryBox>,
    val isWarehouse: Boolean
)
