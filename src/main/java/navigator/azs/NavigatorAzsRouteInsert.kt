/*
 * A station to add to a route, given by id, name and coordinates.
 */
package navigator.azs

data class NavigatorAzsRouteInsert(
    val stationId: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
)
