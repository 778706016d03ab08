package logistics.entities

import gt.Serializable

/**
 * prileRiaId, distanceEnd and commentDriver are required; stateAutoEnd defaults to null.
 */
@Serializable
data class PrileRiaCloseRequest(
    val prileRiaId: Long,
    val stateAutoEnd: String?= null,
    val distanceEnd: Long,
    val commentDriver: String,
)
