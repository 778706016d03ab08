/*
 * Supplies request bodies for the departure screen. Variant 0 returns the driver repository's
 * online status, and any other variant starts location updates and streams locations into the view
 * state.
 */
package app.departure

import app.connectivity.GeoTracker
import kotlin.coroutines.Continuation

// variant выбирает, какое из тел корутины выполняется
class OnlineStatusCheckCoroutine(
    val viewModel: DepartureViewModel,
    completion: Continuation<*>?,
    val variant: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return when (variant) {
            0 -> viewModel.driverRepository.getOnlineStatus()
            else -> {
                val tracker = viewModel.geoTracker
                // If startUpdates returns false, isTrackingLocation is cleared and nothing is
                // collected. Otherwise this suspends collecting locations through MappingCollector
                // into ViewStateCollector variant 0.
                if (!(tracker as GeoTracker).startUpdates(viewModel.trackerSubscriber)) {
                    viewModel.isTrackingLocation = false
                } else {
                    (tracker as GeoTracker).locations.collect(MappingCollector(ViewStateCollector(viewModel, 0), 0))
                }
                // Unit is returned so that both branches give the Any? result.
                Unit
            }
        }
    }
}
