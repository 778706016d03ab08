/*
 * Removes a target LocationService from the GeoTracker held in another service's shared state.
 * Mode 0 waits for removal without limit, and any other mode bounds it to 5 seconds.
 */
package app.tordatro

import app.connectivity.GeoTracker
import kotlinx.coroutines.withTimeout
import ru.wb.quatalio.LocationService

internal class DelayedStopCoroutine(
    private val mode: Int,
    private val trackingService: LocationService,
    private val targetService: LocationService,
) {
    suspend fun execute() {
        when (mode) {
            0 -> (trackingService.sharedState.value as GeoTracker).removeShipment(targetService)
            else -> {
                // If removal takes longer than 5000 ms, withTimeout cancels it and throws
                // TimeoutCancellationException out of execute.
                withTimeout(5000L) {
                    (trackingService.sharedState.value as GeoTracker).removeShipment(targetService)
                }
            }
        }
    }
}
