package app.scan5

/**
 * Сохранённый скан страницы документа отгрузки.
 *
 * @property id идентификатор записи.
 * @property documentType тип документа.
 * @property pageNo номер страницы в документе.
 * @property status статус обработки.
 * @property displayName отображаемое название документа.
 * @property createdAt дата создания записи.
 */
data class ShipmentScan(
    val id: Long,
    val documentType: String,
    val pageNo: Int,
    val status: String?,
    val displayName: String?,
    val createdAt: String?,
)
