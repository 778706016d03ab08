/*
 * Decides how close a user location is to a fixed point. It computes the great-circle distance
 * with the haversine formula on a sphere of the earth's radius, then checkOccurrence compares that
 * distance with 100 m and 500 m limits. Results carry the distance in kilometres.
 */
package ru.wb.quatalio._utils

import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import ru.wb.quatalio._base.db.entity.UserLocation

class LocationCheckerCalc(
    val latPoint: Double,
    val lonPoint: Double,
    val userLocation: UserLocation
) {
    /**
     * checkOccurrence returns only InCircle, InCircleWithWarning or OutsideCircle; Unknown and
     * IsMock are never produced here.
     */
    sealed class OccurrenceOfCircle(val _distance: Double) {
        object Unknown : OccurrenceOfCircle(6371000.0)
        class IsMock(distance: Double) : OccurrenceOfCircle(distance)
        class InCircle(val distance: Double) : OccurrenceOfCircle(distance)
        class InCircleWithWarning(val distance: Double) : OccurrenceOfCircle(distance)
        class OutsideCircle(val distance: Double) : OccurrenceOfCircle(distance)
    }

    fun checkOccurrence(): OccurrenceOfCircle {
        val distance = getDistanceBetweenPoints()

        return when {
            distance < SMALL_RADIUS_METRES.toDouble() ->
                OccurrenceOfCircle.InCircle(distance / 1000)
            distance < BIG_RADIUS_METRES.toDouble() ->
                OccurrenceOfCircle.InCircleWithWarning(distance / 1000)
            // Poor GPS accuracy may still put the user within the big radius
            userLocation.accuracy?.let {
                // Each metre of accuracy takes 5 m off the distance: 700 m away with accuracy 50
                // gives 700 - 250 = 450 < 500, a warning. With null accuracy this case is skipped
                // and the result is OutsideCircle.
                distance - (userLocation.accuracy ?: 0F) * 5 < BIG_RADIUS_METRES.toDouble()
            } ?: false ->
                OccurrenceOfCircle.InCircleWithWarning(distance / 1000)
            else ->
                OccurrenceOfCircle.OutsideCircle(distance / 1000)
        }
    }

    private fun getDistanceBetweenPoints(): Double {
        val latDistance = convertFromDegreesToRadians(userLocation.latitude - latPoint)
        val lonDistance = convertFromDegreesToRadians(userLocation.longitude - lonPoint)
        val a = sin(latDistance / 2) * sin(latDistance / 2) +
                (sin(lonDistance / 2) * sin(lonDistance / 2) *
                        cos(convertFromDegreesToRadians(latPoint)) *
                        cos(convertFromDegreesToRadians(userLocation.latitude)))
        // a is the haversine of the central angle, and 2·atan2(√a, √(1−a)) is that angle in
        // radians.
        return EARTH_RADIUS_METRES * (2 * atan2(sqrt(a), sqrt(1 - a)))
    }

    private fun convertFromDegreesToRadians(degrees: Double): Double {
        return degrees * PI / 180
    }

    companion object {
        private const val EARTH_RADIUS_METRES = 6371000
        private const val SMALL_RADIUS_METRES = 100
        private const val BIG_RADIUS_METRES = 500
    }
}
