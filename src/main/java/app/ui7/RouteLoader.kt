/*
 * Sends three kinds of click events to the gas station analytics tracker. Each event is tagged
 * with the stationId of the given station.
 */
package app.ui7

import app.analytics.gasstation.GasStationAnalyticsTracker
import navigator.azs.AzsStationUi

class RouteLoader(
    private val repository: GasStationAnalyticsTracker,
    private val request: AzsStationUi,
) {
    suspend fun trackZentaDorClick() {
        repository.logZentaDorClick(request.stationId)
    }

    suspend fun trackReportSituationClick() {
        repository.logReportSituationClick(request.stationId)
    }

    suspend fun trackMoreFuelClick() {
        repository.logMoreFuelClick(request.stationId)
    }
}
