package app.navigator.tsp

import app.model.LatLng2

/**
 * A point of the route as the navigator's map hands it back after the route was changed on it (a
 * stop moved, added or removed).
 */
data class BasePoint(val latitude: Double, val longitude: Double) {

    /** The point as the screen's route holds it (NavigatorScreen.points, the state's routePoints). */
    fun toNavigatorPoint(): LatLng2 = LatLng2(latitude, longitude)
}
