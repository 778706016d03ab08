package ru.wb.quatalio.domain.entities.model

/**
 * Представление модели отгрузки.
 *
 * @property shipmentId Идентификатор отгрузки.
 * @property closeDt Дата завершения отгрузки.
 */
data class ShipmentModel(
    val shipmentId: Long,
    val closeDt: String?,
)
