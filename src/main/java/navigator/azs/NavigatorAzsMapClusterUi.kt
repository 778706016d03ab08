/*
 * A map cluster at one point, with its total count and counts per RouteStatus, including null.
 */
package navigator.azs

data class NavigatorAzsMapClusterUi(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val count: Int,
    val countsByProbability: Map<RouteStatus?, Int>,
)
