/*
 * Runs one of three loading jobs on the view model, picked by variant: feature toggles, station
 * preload or current station. Failures of those service calls are logged instead of thrown, except
 * that the current-station job rethrows cancellation.
 */
package navigator.azs

import app.logging.Log2
import app.logging.LogLevel
import app.model3.SuccessResult
import kotlin.coroutines.cancellation.CancellationException

class AzsTogglesLoader(
    private val service: NavigatorAzsViewModel,
    private val variant: Int,
) {
    /**
     * Any variant other than 0 or 1, negative included, falls through to loading the current
     * station.
     */
    suspend fun load() = when (variant) {
        0 -> loadToggles()
        1 -> preload()
        else -> loadStation()
    }

    private suspend fun loadToggles() {
        val response = runCatching {
            service.fuelPriceSource.getFeatureFlags()
        }.getOrNull()
        // Anything but a successful response leaves the flags as they are
        if (response !is SuccessResult) {
            Log2.dispatch(LogLevel.WARNING, "AzsToggles", null, "toggles недоступны: $response — флаги без изменений")
            return
        }
        Log2.dispatch(LogLevel.DEBUG, "AzsToggles", null, "feature_flags=${response.value}")
        // Runs AzsFlagsMapping variant 0 on the current state; an absent flag, or one not enabled,
        // is stored as false.
        service.updateState { AzsFlagsMapping(response, 0)(this) as NavigatorAzsViewState }
    }

    private suspend fun preload() {
        runCatching {
            service.refreshStations()
        }.onFailure { error ->
            Log2.dispatch(LogLevel.WARNING, "NavigatorAzs", null, "preload failed: $error")
        }
    }

    private suspend fun loadStation() {
        // Cancellation propagates; other failures are only logged here
        runCatching {
            service.loadCurrentStation()
        }.onFailure { error ->
            if (error is CancellationException) throw error
            Log2.dispatch(LogLevel.WARNING, "NavigatorAzs", null, "loadStation failed: $error")
        }
    }
}
