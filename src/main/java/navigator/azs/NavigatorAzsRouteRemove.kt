/*
 * A station to take off a route, given by id and coordinates.
 */
package navigator.azs

data class NavigatorAzsRouteRemove(
    val stationId: String,
    val latitude: Double,
    val longitude: Double,
)
