package app.courier.data

import kotlinx.serialization.Serializable

/**
 * A stored route point of a courier task, the element of [RouteData.routePoint]; every element is
 * optional (RoutePointDataSerializer's descriptor), so each field defaults to null.
 */
@Serializable
data class RoutePointData(
    val id: String? = null,
    val seqNum: Int? = null,
    val status: VehicleArrivalStatus? = null,
    val statusUpdatedAt: String? = null,
    val callResult: ConfirmationCode? = null,
    val returnCallResult: ConfirmationCode? = null,
    val point: PointData2? = null,
    val packages: List<RoutePackageData>? = null,
    val gate: GateData? = null
)
