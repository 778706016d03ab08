package app.address.model

import ru.wb.quatalio.domain.entities.model.FineStatus
import ru.wb.quatalio.domain.entities.model.FineType

/**
 * id, way sheet id and sum may be null.
 */
data class SubReportsFinesDetail(
    val comment: String,
    val dt: String,
    val fineType: FineType,
    val fineTypeStatus: FineStatus,
    val finePrileRiaId: Long?,
    val id: Long?,
    val subReportResponsibleFio: String,
    val sum: Double?
)
