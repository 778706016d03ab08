/*
 * Display model for one fuel station: identity, location, fuels and route status, plus distance,
 * detour and distance from the user in meters, each nullable, and whether it is in the route.
 */
package navigator.azs

import app.fuel.ZentaDorProvider

data class NavigatorAzsStationUi(
    val id: String,
    val provider: ZentaDorProvider,
    val name: String,
    val partnerName: String?,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val fuels: List<String>,
    val probability: RouteStatus,
    val distanceMeters: Long?,
    val detourMeters: Long?,
    val inRoute: Boolean,
    val distanceFromUserMeters: Long?,
)
