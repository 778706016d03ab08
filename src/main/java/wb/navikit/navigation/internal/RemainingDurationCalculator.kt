/*
 * Estimates the time left on a route from the current step's remaining seconds plus the summed
 * durations of all later steps. The sums are built once per route id and reused until a progress
 * with another route id arrives.
 */
package wb.navikit.navigation.internal

import org.maplibre.navigation.android.navigation.v5.routeprogress.RouteProgress
import app.route3.RouteData
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * For legs with step durations [10 s, 20 s] and [30 s], the cache holds [[60 s, 50 s], [30 s]].
 */
internal class RemainingDurationCalculator {

    private var routeId: String? = null
    private var durations: List<Array<Duration>> = emptyList()


    fun calculateRemainingDuration(progress: RouteProgress): Duration {
        // Lazy load durations
        val route = progress.directionsRoute() as RouteData
        if (routeId != route.id) {
            routeId = route.id
            // For every step: the summed duration from that step to the end of the route
            val list = ArrayList<Array<Duration>>()
            var sum = Duration.ZERO
            // Walking legs and steps backwards lets one running sum fill every entry with its
            // step's duration plus all later ones.
            for (legIndex in route.legs.indices.reversed()) {
                val steps = route.legs[legIndex].steps
                val legDurations = Array(steps.size) { Duration.ZERO }
                list.add(0, legDurations)
                for (stepIndex in steps.indices.reversed()) {
                    sum += steps[stepIndex].duration.value<Duration>()
                    legDurations[stepIndex] = sum
                }
            }
            durations = list
        }
        val legIndex = progress.legIndex()
        val stepIndex = progress.currentLegProgress().stepIndex()
        // Later steps start at the next step in this leg, else at the first step of the next leg,
        // else there are none; at leg 0, step 0 with 4 s left, the result is 4 s + 50 s = 54 s.
        val remainingDuration = if (stepIndex < progress.currentLeg().steps().size - 1) {
            durations[legIndex][stepIndex + 1]
        } else if (legIndex < (progress.directionsRoute() as RouteData).legs().lastIndex) {
            durations[legIndex + 1][0]
        } else {
            Duration.ZERO
        }
        return progress.currentLegProgress().currentStepProgress().durationRemaining().seconds + remainingDuration
    }
}
