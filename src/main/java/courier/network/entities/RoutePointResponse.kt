package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a partial route point decodes; packages, point and seqNum need
 * null handling before use.
 */
@Serializable
data class RoutePointResponse(
    val callResult: String? = null,
    val id: String? = null,
    val packages: List<RoutePackageResponse>? = null,
    val point: PointResponse? = null,
    val returnCallResult: String? = null,
    val seqNum: Int? = null,
    val status: String? = null,
    val statusUpdatedAt: String? = null,
    val gateResponse: GateResponse? = null,
)
