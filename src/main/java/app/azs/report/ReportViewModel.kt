package app.azs.report

import app.analytics.gasstation.GasStationAnalyticsTracker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.fuel.FuelType
import app.launchmode.Navigator
import app.fuel.StationSituationReport
import app.navigation3.NavigatorAzsReportScreen
import kotlin.time.Clock
import navigator.azs.SendReport
import report.ReportFuelType

/**
 * The driver's report of the situation at a gas station (NavigatorAzsReportScreen, opened from the
 * station on the fuel map): which fuels there are, whether a column of trucks stands there and how
 * long the queue is. Sending reports it (the gas station analytics' submit event carries every
 * answer), hands the report to the fuel station map below (NavigatorAzsViewModel's SendReport,
 * which sends it to the backend or keeps it for later) and closes the screen.
 */
class ReportViewModel(
    private val navNavigatorAzsReportScreen: NavigatorAzsReportScreen,
    private val navigator: Navigator,
    private val gasStationAnalyticsTracker: GasStationAnalyticsTracker
) : BaseViewModel<ReportViewState>(
    initialState = ReportViewState(fuelTypes = FuelType.entries.filter { it != FuelType.UNKNOWN }),
    stateKey = "NavigatorAzsReportScreenStateKey"
) {
    override suspend fun onStart() {
        gasStationAnalyticsTracker.logReportSituationView(navNavigatorAzsReportScreen.stationId)
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ReportFuelType -> updateState {
                copy(selectedFuelTypes = if (event.fuelType in selectedFuelTypes) selectedFuelTypes - event.fuelType else selectedFuelTypes + event.fuelType)
            }
            is SetVisible -> updateState { copy(truckColumn = event.visible) }
            is SetQueueSize -> updateState { copy(queue = event.size) }
            is ReloadReport -> send()
        }
    }

    /** Reports the answers given (the screen enables the button once one is) and goes back. */
    private suspend fun send() {
        val report = state.value
        gasStationAnalyticsTracker.logReportSituationSubmitClick(
            navNavigatorAzsReportScreen.stationId,
            ArrayList(report.fuelTypes.filter { it in report.selectedFuelTypes }.map { it.wireName }),
            report.truckColumn,
            report.queue?.wireName
        )
        postState("NavigatorAzsViewModelStateKey", SendReport(StationSituationReport(navNavigatorAzsReportScreen.stationId,
            report.selectedFuelTypes, report.truckColumn, report.queue, Clock.System.now())))
        navigator.popBackStack()
    }
}
