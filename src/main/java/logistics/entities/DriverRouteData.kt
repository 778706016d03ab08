package logistics.entities

import gt.Serializable

/**
 * details defaults to null, distinct from an empty list.
 */
@Serializable
data class DriverRouteData(
    val routeId: Long?= null,
    val details: List<DriverRouteDetails>?= null,
)
