package app.geo

import app.model.LatLng2
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Great-circle (haversine) distance in kilometres between the two points of [points], on a sphere
 * of the Earth's mean radius (6,371 km, as app/ui7 haversineDistance). The departure screens send
 * it as the office card's `distance_km` (app/coroutine3 DepartureViewModel; app/departure's
 * DepartureSearchCoroutine names the same call HelperUtils.distanceKm).
 */
fun distanceKm(points: Pair<LatLng2, LatLng2>): Double {
    val (start, end) = points
    val dLat = Math.toRadians(end.latitude - start.latitude)
    val dLon = Math.toRadians(end.longitude - start.longitude)
    val a = sin(dLat / 2) * sin(dLat / 2) +
        cos(Math.toRadians(start.latitude)) * cos(Math.toRadians(end.latitude)) * sin(dLon / 2) * sin(dLon / 2)
    return 6_371.0 * 2 * atan2(sqrt(a), sqrt(1 - a))
}

/**
 * The same great-circle distance in whole metres between (lat1, lon1) and (lat2, lon2); the fuel
 * station map (NavigatorAzsViewModel) compares camera and location moves with it.
 */
fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Long =
    (distanceKm(Pair(LatLng2(lat1, lon1), LatLng2(lat2, lon2))) * 1000.0).toLong()
