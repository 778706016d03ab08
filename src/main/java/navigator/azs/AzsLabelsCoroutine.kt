/*
 * Suspending loops on the view model keep fuel-station data current: one tracks connectivity, one
 * mirrors the station store, two refresh on timers, and one updates in-route distances from the
 * last known location; the timer loops end once isAzsVisible is false.
 */
package navigator.azs

import app.logging.Log2
import app.util2.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

private suspend fun NavigatorAzsViewModel.watchNetworkAvailability() {
    // collectLatest cancels a refresh still suspended when a newer online value arrives.
    networkMonitor.isOnline.collectLatest { isOnline ->
        updateState { it.copy(isOnline = isOnline) }
        if (isOnline && state.value.isAzsVisible) {
            refreshStations()
        }
    }
}

private suspend fun NavigatorAzsViewModel.collectStationStore() {
    routeSearchService.observeStations()
        .collect { stations -> onStoreEmission(stations) }
}

// Retries the refresh every minute until the route is ready and stations are loaded.
private suspend fun NavigatorAzsViewModel.syncStations() {
    // The first try waits a full minute; hiding the layer also ends the loop.
    delay(60_000L)
    while (state.value.isAzsVisible) {
        refreshStations()
        if (routeReady && stations.isNotEmpty()) break
        delay(60_000L)
    }
    // Runs on either exit, success or hidden layer.
    refreshJob = null
}

// Recomputes the distance from the user to the stations that are on the route.
private suspend fun NavigatorAzsViewModel.updateLabelsLoop() {
    while (true) {
        // The delay comes first, so skipped rounds still wait 8 s.
        delay(8_000L)

        val latitude = lastLabelLocation?.latitude
        val longitude = lastLabelLocation?.longitude
        if (latitude == null || longitude == null) continue
        val snapshot = state.value
        if (!snapshot.isAzsVisible || snapshot.stations.none { it.inRoute }) continue

        var hasChanged = false
        val updated = snapshot.stations.map { station ->
            if (!station.inRoute) {
                station

            } else {
                val newDistance = roundAzsDistanceMeters(
                    AppUtils.haversineDistance(
                        lat1 = station.latitude,
                        lon1 = station.longitude,
                        lat2 = latitude,
                        lon2 = longitude,
                    )
                )
                // Both sides are rounded alike; a null stored distance always counts as changed.
                val oldDistance = station.distanceFromUserMeters
                    ?.let(::roundAzsDistanceMeters)

                if (oldDistance != null && newDistance == oldDistance) {
                    station

                } else {
                    hasChanged = true
                    station.copy(distanceFromUserMeters = newDistance)
                }
            }
        }

        // State is written only when some rounded distance moved, sparing needless rebuilds.
        if (hasChanged) {
            Log2.debugLazy("AzsLabels") { "rebuild user=${snapshot.stations.size}->${updated.size}" }
            runStateUpdate { applyStations(updated) }
        }
    }
}

private suspend fun NavigatorAzsViewModel.pollLocation() {
    // Visibility is rechecked only after each delay.
    delay(locationPollPeriod)
    while (state.value.isAzsVisible) {
        refreshStations()
        delay(locationPollPeriod)
    }
}
