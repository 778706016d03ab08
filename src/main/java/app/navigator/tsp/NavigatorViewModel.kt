/*
 * Drives the navigator screen's state. On start it gathers session identifiers from the location
 * repository and the syncer, logs a navigation_opened event, and looks up a stored route by the
 * prileria id and a "real"/"fake" source kind. It fills both the current and the base route fields
 * from that route, or from defaultRoute when nothing is stored. Later UI events rewrite
 * routePoints, reset them to the default route, set flags or errors, pass fuel-station events on
 * through screenStateChannel under "NavigatorAzsViewModelStateKey", or schedule navigation
 * actions. The NavigationExit built in onStart is kept in analyticsSession and tracked in
 * onCleared.
 */
package app.navigator.tsp

import androidx.lifecycle.viewModelScope
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteKeyLookup
import settings.SettingsStore
import app.model3.BuildMode
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.analytics3.NavigationExit
import app.navigation3.NavigatorScreen
import app.jallavik.AnalyticsTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigator.azs.AzsRouteState
import navigator.azs.RouteGeometryChanged
import navigator.azs.StationTapped
import navigator.azs.MapTapped
import app.logging.Log2
import app.logging.LogLevel
import wb.navikit.navigation.NavigationEvent

/**
 * Loads the route of the current prileria, reports the opening of the navigator
 * and handles the events of the navigator screen.
 *
 * Uses [LocationRepository], [CashOrderSyncer] and [RemoteKeyLookup] to collect the
 * identifiers of the session and to load the stored route, falling back to the default route.
 */
class NavigatorViewModel(
    private val defaultRoute: NavigatorScreen,
    private val mode: ScreenMode,
    private val dependency: Navigator,
    private val repository: LocationRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val routeService: CashOrderSyncer,
    private val addressService: RemoteKeyLookup,
    private val appConfig: SettingsStore,
) : BaseViewModel<NavigatorViewState>(
    initialState = if (mode == ScreenMode.Preview) {
        /**
         * Preview mode never loads anything, so it starts out not loading; other modes show
         * loading until onStart finishes.
         */
        NavigatorViewState(isLoading = false)
    } else {
        NavigatorViewState(isLoading = true)
    },
    stateKey = "NavigatorViewModel"
) {

    // Set once in onStart and read in onCleared; it stays null in preview mode, so no exit event
    // is tracked there.
    private var analyticsSession: NavigationExit? = null

    override suspend fun onStart() {
        // Preview returns before any repository call, analytics event or state change, so the
        // empty initial lists stay.
        if (mode == ScreenMode.Preview) return

        // Missing values are reported as the text "null"
        val supplierId = repository.getLocations()?.info?.supplierId.toString()
        // Each location field calls getLocations() anew rather than reusing one result.
        val groupId = repository.getLocations()?.info?.driverEmployeeId.toString()
        val timestamp = repository.getLastUpdateTime().toString()
        val prileriaId = routeService.fetchTimestamp().toString()
        val endTimestamp = repository.getLocations()?.info?.driverId.toString()

        // The session fields are filled from these sources: employeeId from driverEmployeeId,
        // userId from the last update time, prileriaId from the syncer's fetchTimestamp() and
        // driverId from driverId.
        val session = NavigationExit(
            supplierId = supplierId,
            employeeId = groupId,
            userId = timestamp,
            prileriaId = prileriaId,
            driverId = endTimestamp
        )
        analyticsSession = session
        
        // The same five strings go to the opened event under snake_case keys, so the opened event
        // and the exit session carry equal values.
        val params = mapOf(
            "supplier_id" to supplierId,
            "employee_id" to groupId,
            "user_id" to timestamp,
            "prileria_id" to prileriaId,
            "driver_id" to endTimestamp
        )
        println("📊 Analytics Event: navigation_opened with params: $params")
        analyticsTracker.wbAnalytics.value.logEvent("navigation_opened", params)

        // The route is looked up by the prileria id, which is "null" when fetchTimestamp() returns
        // null.
        val cachedData = addressService.findEntry(prileriaId, dataSourceKind())

        // When findEntry returns null, both the points and the addresses come from defaultRoute.
        val realPoints = cachedData?.points ?: defaultRoute.points
        val realAddresses = cachedData?.addresses ?: defaultRoute.addresses

        // No later handler here touches the base fields, so they keep the loaded route while
        // routePoints changes.
        updateState {
            copy(
                isLoading = false,
                routePoints = realPoints,
                routePointAddresses = realAddresses,
                baseRoutePoints = realPoints,
                baseRoutePointAddresses = realAddresses
            )
        }
    }

    // Route edits run in new viewModelScope coroutines, so handleEvent returns before the state
    // changes. Fuel-station events are passed on at once with tryEmit, which does not suspend.
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is NavigatorEvent.OnRouteChanged -> viewModelScope.launch {
                applyNewRoute(event.basePoints)
            }

            is NavigatorEvent.OnNavigationClicked -> viewModelScope.launch {
                navigateToRoute(event.basePoints)
            }

            NavigatorEvent.OnClearClicked -> viewModelScope.launch {
                clearRouteData()
            }

            is NavigatorEvent.OnAzsStationTapped -> {
                screenStateChannel.tryEmit(
                    StationTapped(event.stationId) to "NavigatorAzsViewModelStateKey"
                )
            }

            is NavigatorEvent.OnRouteGeometryChanged -> {
                screenStateChannel.tryEmit(
                    RouteGeometryChanged(event.geometry) to "NavigatorAzsViewModelStateKey"
                )
            }

            is NavigatorEvent.OnAzsRouteChanged -> {
                screenStateChannel.tryEmit(
                    AzsRouteState(event.stationId, event.profile, event.basePoints) to "NavigatorAzsViewModelStateKey"
                )
            }

            NavigatorEvent.OnStartNavigationClicked -> viewModelScope.launch {
                startNavigation()
            }

            NavigatorEvent.OnAzsMapExpandClicked -> {
                // These three handlers only schedule a navigation action; the state is not
                // changed.
                launchDelayedAction(NavigatorAction.NavigateToAzsMapFullscreen)
            }

            NavigatorEvent.OnAzsAnalyticsClicked -> {
                launchDelayedAction(NavigatorAction.NavigateToAzsAnalytics)
            }

            NavigatorEvent.OnCoverageClicked -> {
                launchDelayedAction(NavigatorAction.NavigateToCoverage)
            }

            is NavigatorEvent.OnOpenBrowserClicked -> viewModelScope.launch {
                // Does the same reset as OnClearClicked.
                clearRouteData()
            }

            is NavigatorEvent.OnRoutePointsChanged -> {
                viewModelScope.launch {
                    sendRouteData(event.basePoints)
                }
            }

            NavigatorEvent.OnBackClicked ->
                viewModelScope.launch {
                    navigateBack()
                }

            // The map body's messages (a route that cannot be built, guidance that cannot start):
            // a null message clears it; with autoDismissMs it goes after that time.
            is SetError -> {
                updateState { copy(errorMessage = event.message) }
                event.autoDismissMs?.let { delayMs ->
                    viewModelScope.launch {
                        delay(delayMs)
                        // The message is cleared only if it is still the same one. For example, if
                        // "A" is set with 3000 ms and "B" is set at 1000 ms, the check at 3000 ms
                        // sees "B" and keeps it.
                        updateState { if (errorMessage == event.message) copy(errorMessage = null) else this }
                    }
                }
            }
        }
    }

    /** A tap on the map off any route or station: the fuel station view model drops its selection. */
    fun onMapClick() {
        screenStateChannel.tryEmit(MapTapped to "NavigatorAzsViewModelStateKey")
    }

    /** An event of the guidance engine (NavigationManager.events). Gap: the engine sends no kind yet. */
    fun onNavigationEvent(event: NavigationEvent) {
        // Only logs the event at debug level; the state is not changed.
        Log2.log(LogLevel.DEBUG, "Navigator", null, "navigation event: $event")
    }

    override suspend fun onStop() {
        // No-op
    }

    // Converts each BasePoint with toNavigatorPoint() and replaces only routePoints;
    // routePointAddresses is left as it was.
    private suspend fun applyNewRoute(points: List<BasePoint>) {
        val payload = points.map { it.toNavigatorPoint() }
        updateState { copy(routePoints = payload) }
    }

    // Sets the points the same way as applyNewRoute, and only then schedules NavigateBack.
    private suspend fun navigateToRoute(points: List<BasePoint>) {
        val payload = points.map { it.toNavigatorPoint() }
        updateState { copy(routePoints = payload) }
        
        launchDelayedAction(NavigatorAction.NavigateBack)
    }

    // Resets to defaultRoute, not to the base route loaded in onStart.
    private suspend fun clearRouteData() {
        val payload = defaultRoute.points
        val addresses = defaultRoute.addresses
        updateState { copy(routePoints = payload, routePointAddresses = addresses) }
    }

    private suspend fun startNavigation() {
        updateState { copy(isNavigationStarted = true) }
    }

    // Does the same conversion and update as applyNewRoute.
    private suspend fun sendRouteData(points: List<BasePoint>) {
        updateState {
            copy(routePoints = points.map { it.toNavigatorPoint() })
        }
    }

    private suspend fun navigateBack() {
        launchDelayedAction(NavigatorAction.NavigateBack)
    }

    // Only BuildMode.RELEASE selects "real"; any other mode looks up "fake" entries.
    private fun dataSourceKind(): String = if (appConfig.baseApiType == BuildMode.RELEASE) "real" else "fake"

    // Tracks the NavigationExit built in onStart when the view model is cleared; nothing is sent
    // if onStart never set it.
    override fun onCleared() {
        if (mode != ScreenMode.Preview) {
            analyticsSession?.let { analyticsTracker.trackEvent(it) }
        }
    }
}
