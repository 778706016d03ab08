package app.address.model

/**
 * fineType reuses CameraMode; id, way sheet id and sum may be null.
 */
data class SubReportsFinesDetail(
    val comment: String,
    val dt: String,
    val fineType: CameraMode,
    val fineTypeStatus: FineTypeStatus,
    val finePrileRiaId: Long?,
    val id: Long?,
    val subReportResponsibleFio: String,
    val sum: Double?
)
