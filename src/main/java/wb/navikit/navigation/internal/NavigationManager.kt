package wb.navikit.navigation.internal

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.location.Location
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.maplibre.navigation.android.navigation.v5.navigation.MapLibreNavigation
import org.maplibre.navigation.android.navigation.v5.navigation.MapLibreNavigationOptions
import org.maplibre.navigation.android.navigation.v5.offroute.OffRouteListener
import app.routing.dto.LatLon
import app.routing.dto.RoutesRequestV2
import app.routing.dto.TravelMode
import app.routing.dto.TriState
import app.route3.RouteData
import routing.Router
import app.tax.util.Speed
import util.localizedContext
import wb.navikit.navigation.IdleState
import wb.navikit.navigation.NavOptions
import wb.navikit.navigation.NavigationEvent
import wb.navikit.navigation.NavigationCallback
import wb.navikit.navigation.GuidanceState
import wb.navikit.navigation.NavigationState
import wb.navikit.navigation.GuidanceState2
import wb.navikit.navigation.ReplaySimulator
import wb.navikit.navigation.RouteSelection
import wb.navikit.navigation.RouteSelection2
import wb.navikit.navigation.StartGuidance
import wb.navikit.navigation.StopGuidanceState
import wb.navikit.navigation.notification.ChannelNavigationNotification
import wb.navikit.navigation.windshield.NavigationStateHolder

/**
 * Manages navigation state and the MapLibre navigation session.
 */
internal class NavigationManager(
    context: Context,
    val coroutineScope: CoroutineScope,
    private val options: NavOptions,
    private val localeFlow: MutableStateFlow<String>,
    private val localizedContextFlow: MutableStateFlow<Context>
) : NavigationCallback, KoinComponent {

    // ── Application context ────────────────────────────────────────────

    val app: Context = context.applicationContext

    // ── Koin dependencies ──────────────────────────────────────────────

    val router: Router by inject()

    // ── MapLibre navigation engine ─────────────────────────────────────

    val mlNavigation = MapLibreNavigation(
        context,
        MapLibreNavigationOptions.builder()
            .snapToRoute(true)
            .defaultMilestonesEnabled(false)
            .navigationNotification(
                options.notification?.let { ChannelNavigationNotification(app, it) }
            )
            .build(),
        options.locationEngine,
    )

    // ── Internal collaborators ─────────────────────────────────────────

    private val routeRecalculationHelper = OffRouteHandler(this)
    /**
     * Speed takes metres per second, so a tolerance in km/h is divided by 3.6; it starts at zero
     * tolerance.
     */
    private var speedLimitToleranceStateFlow = MutableStateFlow(Speed(0 / 3.6))
    // ── State ──────────────────────────────────────────────────────────

    var isUserCalculatingRoute: Boolean = false
        private set

    /**
     * Single source of truth for navigation state; only this class writes it, everything else
     * observes the read-only stateFlow.
     */
    private val _stateFlow = MutableStateFlow<NavigationState>(IdleState.INSTANCE)
    val stateFlow: StateFlow<NavigationState> = _stateFlow
    /**
     * Built after stateFlow exists because it reads it; it is registered on the MapLibre session
     * as both progress and event listener.
     */
    private val guidanceManager = NavigationStateUpdater(_stateFlow, speedLimitToleranceStateFlow)

    // The windshield (the guidance panel's street, signs and progress: windshield/NavigationStateHolder,
    // kept out) stands in no built file, and nothing built reads it:
    // The windshield's state holder starts collecting on its first use (the map body's panels), so
    // the engine runs nothing more where no windshield is shown.
    private val windshield by lazy { NavigationStateHolder(coroutineScope, stateFlow, speedLimitToleranceStateFlow) }

    fun windshield(): NavigationStateHolder = windshield
    val simulationSettings = ReplaySimulator(coroutineScope, stateFlow)

    // ExportLocationsService stands in no file and nothing says what it exports or where, so it is
    // left out: private val exportLocationsService: ExportLocationsService by inject()

    init {
        // Subscribe the guidance manager to MapLibre navigation callbacks
        mlNavigation.addProgressChangeListener(guidanceManager)
        mlNavigation.addNavigationEventListener(guidanceManager)
        // Replaces the default off-route and snap engines with the Navikit versions before any
        // navigation can start.
        mlNavigation.setOffRouteEngine(NavikitOffRouteDetector())
        mlNavigation.setSnapEngine(UnprojectedSnapToRoute())

        // exportLocationsService.start()

        if (options.isLogsEnabled) {
            // Logs every state change for as long as coroutineScope lives; only done when logging
            // is enabled in the options.
            stateFlow.onEach { Log.d("Navikit", "Navigation state: $it") }.launchIn(coroutineScope)
        }
    }

    // ── Public API ─────────────────────────────────────────────────────

    fun configureSimulation(config: (ReplaySimulator) -> Unit) {
        coroutineScope.launch(Dispatchers.Main) { config(simulationSettings) }
    }

    fun handleIntent(intent: GuidanceState) {
        // All intents run on the main thread, so state updates and MapLibre calls happen in the
        // order intents arrive.
        coroutineScope.launch(Dispatchers.Main) {
            when (intent) {
                is RouteSelection2 -> publishRoute(intent.routes, intent.selectedId)
                is StartGuidance -> startRoute(intent.route)
                StopGuidanceState.INSTANCE -> cancelNavigation()
            }
        }
    }

    // ── Navigation actions ─────────────────────────────────────────────

    private fun publishRoute(list: List<RouteData>, s: String?) {
        _stateFlow.value = RouteSelection(list, s)
    }

    private fun startRoute(m: RouteData) {
        // In simulation the replay engine is given the route to play back; otherwise the engine
        // from the options is used.
        val engine = if (simulationSettings.isEnabled()) {
            val engine = simulationSettings.locationEngine
            engine.assign(m)
            engine
        } else {
            options.locationEngine
        }
        mlNavigation.setLocationEngine(engine)
        // If navigation cannot start because of a permission or foreground-service restriction,
        // the state is left unchanged instead of moving to on-route.
        try {
            mlNavigation.startNavigation(m)
        }
        catch (_: SecurityException) {
            return
        }
        catch (_: ForegroundServiceStartNotAllowedException) {
            return
        }
        // Set only after startNavigation returned without throwing.
        _stateFlow.value = GuidanceState2.fromRoute(m)
    }

    private fun cancelNavigation() {
        // While on route only the MapLibre session is stopped; the state is not reset here. In
        // idle, cancelling does nothing.
        when (val value = _stateFlow.value) {
            IdleState.INSTANCE -> return
            is RouteSelection -> _stateFlow.update { IdleState.INSTANCE }
            is GuidanceState2 -> mlNavigation.stopNavigation()
        }
    }

    /**
     * Updates the locale and the matching localized context together, so observers of either see
     * the same language.
     */
    fun setLocale(s: String) {
        localeFlow.value = s
        localizedContextFlow.value = localizedContext(app, s)
    }

    /**
     * The engine's one-off events for the map screen (NavigatorViewModel.onNavigationEvent).
     * Gap: no kind of NavigationEvent stands in any file, so the engine sends none yet.
     */
    private val events = MutableSharedFlow<NavigationEvent>(extraBufferCapacity = 8)

    fun events(): Flow<NavigationEvent> = events

    /** Each fix MapLibre's navigation finds off the route (a listener the screen collects). */
    private val offRoute = MutableSharedFlow<Location>(extraBufferCapacity = 1).also { flow ->
        mlNavigation.addOffRouteListener(OffRouteListener { flow.tryEmit(it) })
    }

    fun offRouteEvents(): Flow<Location> = offRoute

    /**
     * The routes through the waypoints, asked of the router in the request form the navigator
     * builds (NavigatorGuidance). The fix's bearing, when it has one, is the start's (guess, as the
     * off-route handler sends it). A failure is thrown.
     */
    suspend fun buildRoutes(waypoints: List<LatLon>, location: Location?): List<RouteData> {
        val bearing = location?.takeIf { it.hasBearing() }?.let { listOf(it.bearing.toInt(), 45) }
        val bearings = bearing?.let { listOf(it) + List(waypoints.size - 1) { emptyList<Int>() } }
        val request = RoutesRequestV2(
            false, true, TriState.DEFAULT, bearings, waypoints.map { listOf(it.lon, it.lat) }, TravelMode.DRIVING, null, null
        )
        return listOf(router.calculate(request, app).getOrThrow())
    }
}
