package logistics.entities

import kotlinx.serialization.Serializable

/**
 * All three fields are required and non-null, so none may be omitted.
 */
@Serializable
data class ReturnTaresListRequest(
    val prileRiaId: Long,
    val srcOfficeIds: List<SourceOffice>,
    val routeCarId: Long
)
