/*
 * Hosts the turn-by-turn navigator screen in Compose. NavigationHost applies theme and locale, and
 * NavigationContent gets a shared navigation manager and builds routes from the view state's
 * waypoints. It starts guidance once a route, a location fix and a resumed lifecycle are all
 * present, and reroutes through fetchCustomReroute when the manager reports leaving the route.
 * Route, reroute and error bookkeeping live in remembered state that these effects read and write,
 * and failures reach the view model as SetError events. The map shows the route options plus a
 * station layer driven by NavigatorAzsViewModel, with windshield panels over it during guidance.
 */
package app.ui7

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.localization.keys.DistanceStrings
import app.localization.keys.NavigationStrings
import app.locale2.Translations.translate
import app.locale.toLanguageCode
import app.location.LocationEngineAdapter
import app.location.WbLocationEngine
import app.logging.LogLevel
import app.logging.Log2.log as logMessage
import app.map.MapContainer
import app.map.compose.CameraPosition
import app.map.compose.CameraState
import app.map4.MapHolder
import org.maplibre.android.geometry.LatLng
import app.map.style.MapLabelConfig
import app.label.ActionType2
import navigator.azs.NavigatorAzsStationUi as AzsStation
import navigator.azs.NavigatorAzsViewModel
import navigator.azs.NavigatorAzsViewState as AzsViewState
import navigator.azs.StationTapped
import app.navigator.tsp.NavigatorViewModel
import app.navigator.tsp.NavigatorEvent
import app.navigator.tsp.SetError
import app.model.LatLng2
import app.navigator.tsp.NavigatorViewState
import app.navigator.tsp.ScreenMode
import app.navigator.windshield.ui.ManeuverList
import app.navigator.windshield.ui.RouteProgressPanel
import app.navigator.windshield.ui.StreetPanel
import app.route3.JamColor
import app.route3.RouteData
import app.routing.dto.LatLon
import app.routing.dto.RoutesRequest
import app.routing.dto.TrafficSource
import app.platform.ThemeSetup.localInsets
import app.platform.ThemeSetup.localDarkTheme as LocalDarkTheme
import app.platform.ThemeSetup.localLanguage as LocalLanguage
import app.locale2.Language
import androidx.compose.foundation.layout.PaddingValues
import app.ui.events.ObserveAsEvents
import org.maplibre.android.MapLibre
import org.maplibre.android.location.engine.LocationEngine
import org.maplibre.geojson.Point
import wb.navikit.navigation.GuidanceState2
import wb.navikit.navigation.NavOptions
import wb.navikit.navigation.NavigationInitializer
import wb.navikit.navigation.StartGuidance
import wb.navikit.navigation.StopGuidanceState
import wb.navikit.navigation.internal.NavigationManager
import wb.navikit.navigation.windshield.Street as StreetState
import wb.navikit.navigation.windshield.UnknownSince
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

// Top-level empty collections
val emptyLongList: List<Long> = listOf()

@Composable
fun NavigationHost(
    modifier: Modifier,
    state: NavigatorViewState,
    viewModel: NavigatorViewModel,
    screenMode: ScreenMode,
    azsViewModel: NavigatorAzsViewModel,
    sheetOffset: Float?
) {
    // The casts throw ClassCastException if these composition locals hold other types, so
    // providers must supply a Boolean and a Language.
    val isDarkTheme = LocalDarkTheme.current as Boolean
    val languageCode = (LocalLanguage.current as Language).toLanguageCode()
    // Keyed on the code, so a new Locale is built only when the language changes.
    // NavigationContent uses this instance as an effect key, and a stable instance avoids
    // rerunning Locale.setDefault.
    val locale = remember(languageCode) { Locale(languageCode) }
    NavigatorTheme(isDarkTheme) {
        NavigationContent(modifier, state, viewModel, isDarkTheme, languageCode, locale, screenMode, azsViewModel)
    }
}

/**
 * Returns early and renders nothing when no navigation manager can be obtained, so every effect
 * below may assume a non-null manager. Effects are keyed with care: route building follows the
 * waypoints, guidance start follows route, location availability, guidance state and lifecycle,
 * and rerouting runs only while navigation is started.
 */
@Composable
fun NavigationContent(
    modifier: Modifier,
    state: NavigatorViewState,
    viewModel: NavigatorViewModel,
    isDarkTheme: Boolean,
    languageCode: String,
    locale: Locale,
    screenMode: ScreenMode,
    azsViewModel: NavigatorAzsViewModel
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val horizontalPaddingPx = with(density) { 16.dp.roundToPx() }
    // Status bar inset in pixels plus 8dp converted at the current density; for example, a 48 px
    // inset at density 2.0 gives 48 + 16 = 64 px.
    val topPaddingPx = WindowInsets.statusBars.getTop(density) + with(density) { 8.dp.roundToPx() }
    val scope = rememberCoroutineScope()

    val lifecycleOwner = LocalLifecycleOwner.current
    // Holds the latest lifecycle event so it can key the guidance-start effect; it stays ON_ANY
    // until the observer reports a real event.
    val lifecycleEvent = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> lifecycleEvent.value = event }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val lastLifecycleEvent = lifecycleEvent.value

    val samePointsMessage = translate(NavigationStrings.RouteBuildSamePoints)
    val failedBetweenPointsMessage = translate(NavigationStrings.RouteBuildFailedBetweenSelectedPoints)
    val routeFailedMessage = translate(NavigationStrings.RouteBuildFailedGeneric)
    val serviceUnavailableMessage = translate(NavigationStrings.RouteBuildServiceUnavailable)
    // Collected as state so lifecycle transitions recompose this function; true only from RESUMED
    // onward, which gates guidance start.
    val isResumed = lifecycleOwner.lifecycle.currentStateFlow.collectAsState().value
        .isAtLeast(Lifecycle.State.RESUMED)
    val navigationStartFailedMessage = translate(NavigationStrings.NavigationStartFailed)
    val routeRecalculationFailedMessage = translate(NavigationStrings.RouteRecalculationFailed)

    // Two engines are built: this one feeds currentLocation and route building, while
    // engineProvider below is wrapped in an adapter and handed to the navigation manager.
    val locationProvider = remember(context.applicationContext) {
        WbLocationEngine(context.applicationContext, context.packageName)
    }
    val engineProvider = remember(context.applicationContext) {
        WbLocationEngine(context.applicationContext, context.packageName)
    }
    val locationEngine: LocationEngine? = remember(engineProvider) { LocationEngineAdapter(engineProvider, 1) }

    LaunchedEffect(Unit) { MapLibre.getInstance(context) }

    // Reuses the process-wide navigation instance and creates it once under a lock.
    val navigation: NavigationManager? = remember(context.applicationContext) {
        val applicationContext = context.applicationContext
        // Double-checked: the unlocked read skips the lock once an instance exists, and the second
        // read under the lock keeps two compositions from both creating one.
        NavigationState.navigator ?: synchronized(NavigationState.instance) {
            NavigationState.navigator ?: try {
                val options = NavOptions(applicationContext)
                val engine = locationEngine ?: NavOptions(applicationContext).locationEngine
                // The new manager is stored in the shared holder before it is returned, so later
                // compositions reuse it instead of creating another.
                NavigationInitializer.create(
                    applicationContext,
                    NavigationState.scope,
                    options.copy(locationEngine = engine),
                    languageCode
                ).also { NavigationState.navigator = it }
            } catch (e: IllegalStateException) {
                // On IllegalStateException this falls back to whatever instance the holder already
                // has, which may be null. Any other exception yields null, and the early return
                // below then leaves the screen empty.
                Log.e("Navigator", "Navigation instance error: " + e.message, e)
                NavigationState.navigator
            } catch (e: Exception) {
                Log.e("Navigator", "Navigation create error: " + e.message, e)
                null
            }
        }
    }
    // Returning here skips every effect and all UI below for this composition.
    if (navigation == null) return

    LaunchedEffect(languageCode) { navigation.setLocale(languageCode) }

    // Screen-local state shared by the effects below. The reroute and start bookkeeping fields are
    // cleared together when navigation stops.
    val currentRoute = remember { mutableStateOf<RouteData?>(null) }
    val routeOptions = remember { mutableStateOf<List<RouteData>>(emptyList()) }
    val isRouteLoading = remember { mutableStateOf(false) }
    val isRerouting = remember { mutableStateOf(false) }
    val rerouteOrigin = remember { mutableStateOf<Location?>(null) }
    val rerouteStartedAt = remember { mutableStateOf(0L) }
    val offRouteLocation = remember { mutableStateOf<Location?>(null) }
    val offRouteSince = remember { mutableStateOf(0L) }
    val pendingReroute = remember { mutableStateOf<RoutesRequest?>(null) }
    val lastRerouteReason = remember { mutableStateOf<String?>(null) }
    val startAttempts = remember { mutableStateOf(0) }
    val lastStartAttemptAt = remember { mutableStateOf(0L) }
    val guidanceStartedAt = remember { mutableStateOf(0L) }
    val lastProgressIndex = remember { mutableStateOf<Int?>(null) }
    val trafficWarningShown = remember { mutableStateOf(false) }
    val lastErrorMessage = remember { mutableStateOf<String?>(null) }
    val lastErrorAt = remember { mutableStateOf(0L) }

    val navigationManager = navigation as NavigationManager
    val guidanceState = navigationManager.stateFlow.collectAsState()
    // Lets long-running effects read the newest guidance state without restarting when it changes.
    val latestGuidanceState = rememberUpdatedState(guidanceState.value)

    // Keeps only LatLng2 entries and converts them to LatLon. It is recomputed only when the route
    // point list changes, and the new list restarts the route-building effect.
    val waypoints = remember(state.routePoints) {
        state.routePoints.filterIsInstance<LatLng2>().map { LatLon(it.latitude, it.longitude) }
    }

    // Sets the JVM-wide default locale, so number and date formatting change for the whole
    // process, not just this screen.
    LaunchedEffect(locale) { Locale.setDefault(locale) }

    LaunchedEffect(context.applicationContext) { }

    // Keyed on a constant, so this runs once and later waypoint changes never move the camera from
    // here. The camera starts at zoom 10 on the first waypoint, or on a fixed fallback target when
    // there is none.
    val cameraState = remember(null) {
        val camera = CameraState(CameraPosition())
        val start = waypoints.firstOrNull()
        val target = if (start != null) LatLng(start.lat, start.lon) else LatLng(55.755826, 37.6173)
        camera.position = CameraPosition(target = target, zoom = 10.0)
        camera
    }

    val currentLocation = remember { mutableStateOf<Location?>(null) }
    // Checked on every recomposition; when it turns true, the effect below restarts and begins
    // location updates.
    val hasPermission = hasLocationPermission(context)
    DisposableEffect(locationProvider, hasPermission) {
        if (hasPermission) {
            locationProvider.startUpdates { currentLocation.value = it }
        }
        // Updates are stopped on dispose or key change even if they were never started.
        onDispose { locationProvider.stopUpdates() }
    }

    // Every view-model event recenters the camera on the last fix; events that arrive before any
    // fix are ignored.
    ObserveAsEvents(viewModel.events) {
        val location = currentLocation.value ?: return@ObserveAsEvents
        cameraState.position = CameraPosition(target = LatLng(location.latitude, location.longitude))
    }

    // Publishes the selected route's line as LatLng2 points each time the route changes; with no
    // route the view model gets an empty list.
    LaunchedEffect(currentRoute.value) { viewModel.sendEvent(NavigatorEvent.OnRouteGeometryChanged(ArrayList(currentRoute.value?.lineString?.coordinates().orEmpty().map { LatLng2(it.latitude(), it.longitude()) }))) }

    LaunchedEffect(navigation) {
        navigation.events().collect { viewModel.onNavigationEvent(it) }
    }

    DisposableEffect(navigation) {
        // Stops guidance when this screen leaves composition or the manager changes, so guidance
        // does not outlive the UI.
        onDispose { navigation.handleIntent(StopGuidanceState.INSTANCE) }
    }

    // Restarts whenever navigation starts or stops. Leaving the started state cancels the
    // off-route collection and clears all reroute and start bookkeeping before returning.
    LaunchedEffect(navigation, state.isNavigationStarted) {
        if (!state.isNavigationStarted) {
            isRerouting.value = false
            rerouteOrigin.value = null
            rerouteStartedAt.value = 0L
            offRouteLocation.value = null
            offRouteSince.value = 0L
            pendingReroute.value = null
            lastRerouteReason.value = null
            startAttempts.value = 0
            lastStartAttemptAt.value = 0L
            guidanceStartedAt.value = 0L
            lastProgressIndex.value = null
            trafficWarningShown.value = false
            return@LaunchedEffect
        }
        // The collect lambda handles one off-route event at a time. Events are ignored without a
        // route, without a location fix, or while a reroute is in flight.
        navigation.offRouteEvents().collect {
            val route = currentRoute.value ?: return@collect
            val location = currentLocation.value ?: return@collect
            if (isRerouting.value) return@collect
            offRouteLocation.value = location
            offRouteSince.value = System.currentTimeMillis()
            // A null request (no coordinates, or the fix equals the only remaining point) drops
            // the event before isRerouting is set.
            val request = routeFromLocation(route, location) ?: return@collect
            pendingReroute.value = request
            isRerouting.value = true
            rerouteOrigin.value = location
            rerouteStartedAt.value = System.currentTimeMillis()
            val result = fetchCustomReroute(request)
            isRerouting.value = false
            pendingReroute.value = null
            val newRoute = result.route
            // On success, the single new route replaces all options, progress is forgotten and
            // guidance restarts on it. If that start throws, an error is reported but the new
            // route is kept.
            if (newRoute != null) {
                currentRoute.value = newRoute
                routeOptions.value = listOf(newRoute)
                lastProgressIndex.value = null
                trafficWarningShown.value = !hasTrafficData(newRoute)
                try {
                    navigation.handleIntent(StartGuidance(newRoute))
                } catch (e: Exception) {
                    viewModel.sendEvent(SetError(navigationStartFailedMessage, null))
                }
            } else {
                // On failure the old route and guidance stay. The reason string from
                // fetchCustomReroute, such as no_traffic or http_…, is kept alongside the error.
                lastRerouteReason.value = result.failureReason
                lastErrorMessage.value = routeRecalculationFailedMessage
                lastErrorAt.value = System.currentTimeMillis()
                viewModel.sendEvent(SetError(routeRecalculationFailedMessage, null))
            }
        }
    }

    // Rebuilds routes whenever the waypoints change. Fewer than two points clears the routes.
    // Points that shrink below two after removing adjacent repeats, such as [A, A], only report an
    // error and leave the existing routes untouched.
    LaunchedEffect(waypoints) {
        if (waypoints.size < 2) {
            routeOptions.value = emptyList()
            currentRoute.value = null
            return@LaunchedEffect
        }
        if (removeConsecutiveDuplicates(waypoints).size < 2) {
            viewModel.sendEvent(SetError(samePointsMessage, null))
            return@LaunchedEffect
        }
        // Active guidance is never replaced by a waypoint change; the guidance state is read
        // through rememberUpdatedState, so the check sees the newest value.
        if (latestGuidanceState.value is GuidanceState2) return@LaunchedEffect
        isRouteLoading.value = true
        try {
            // The first returned route becomes selected. An empty result clears the selection and
            // reports that no route exists between the points.
            val routes = navigation.buildRoutes(waypoints, locationProvider.lastLocation())
            routeOptions.value = routes
            currentRoute.value = routes.firstOrNull()
            if (routes.isEmpty()) viewModel.sendEvent(SetError(failedBetweenPointsMessage, null))
        } catch (e: TaggedFailure) {
            lastErrorMessage.value = serviceUnavailableMessage
            lastErrorAt.value = System.currentTimeMillis()
            viewModel.sendEvent(SetError(serviceUnavailableMessage, null))
        } catch (e: Exception) {
            lastErrorMessage.value = routeFailedMessage
            lastErrorAt.value = System.currentTimeMillis()
            viewModel.sendEvent(SetError(routeFailedMessage, null))
        } finally {
            isRouteLoading.value = false
        }
    }

    val latestLocation = rememberUpdatedState(currentLocation.value)
    val isGuidanceActive = guidanceState.value is GuidanceState2
    // Tries to start guidance. Location is keyed only as present or absent, so new fixes do not
    // rerun the effect; only the first fix after none does. The lifecycle keys make it retry after
    // the screen returns to the foreground.
    LaunchedEffect(
        state.isNavigationStarted,
        currentRoute.value,
        currentLocation.value != null,
        isGuidanceActive,
        lastLifecycleEvent,
        isResumed
    ) {
        val route = currentRoute.value
        // Every gate must pass: navigation requested, a selected route, resumed lifecycle, no
        // active guidance and a known location. Each run that passes counts one attempt.
        if (!state.isNavigationStarted || route == null || !isResumed) return@LaunchedEffect
        if (latestGuidanceState.value is GuidanceState2) return@LaunchedEffect
        if (latestLocation.value == null) return@LaunchedEffect
        startAttempts.value = startAttempts.value + 1
        lastStartAttemptAt.value = System.currentTimeMillis()
        try {
            navigation.handleIntent(StartGuidance(route))
            // Recorded only when handleIntent returns without throwing.
            guidanceStartedAt.value = System.currentTimeMillis()
        } catch (e: Exception) {
            viewModel.sendEvent(SetError(navigationStartFailedMessage, null))
        }
    }

    Box(modifier.fillMaxSize()) {
        val labelConfig = remember(isDarkTheme, languageCode) { MapLabelConfig(isDarkTheme, languageCode) }
        val azsLayer = remember { mutableStateOf<AzsLayer?>(null) }
        // Bumped on each style load and passed to composeAzsLayer, whose keyed effect then calls
        // onStyleReloaded once per load.
        val mapStyleVersion = remember { mutableStateOf(0) }
        MapContainer(false, null) {
            NavigationMap(
                cameraState = cameraState,
                labelConfig = labelConfig,
                horizontalPaddingPx = horizontalPaddingPx,
                topPaddingPx = topPaddingPx,
                locationProvider = locationProvider,
                navigation = navigation,
                isDarkTheme = isDarkTheme,
                locale = locale,
                routes = routeOptions.value,
                selectedRoute = currentRoute.value,
                onRouteClick = { route -> currentRoute.value = route },
                onMapClick = { viewModel.onMapClick() },
                onStyleLoaded = { setState(mapStyleVersion, mapStyleVersion.value + 1) }
            ) {
                // Called inside the map content so composeAzsLayer can reach the map applier.
                // Station taps go to the station view model, and cluster taps move the camera to
                // the cluster at the given zoom.
                composeAzsLayer(
                    azsViewModel.state.collectAsState().value,
                    azsLayer,
                    mapStyleVersion.value,
                    { station -> azsViewModel.sendEvent(StationTapped(station.id)) },
                    { point, zoom ->
                        cameraState.position = CameraPosition(
                            target = LatLng(point.latitude(), point.longitude()),
                            zoom = zoom
                        )
                    }
                )
            }
        }

        // Windshield flows are collected, and their panels drawn, only while navigation is
        // started.
        if (state.isNavigationStarted) {
            val signs = navigationManager.windshield().nextManeuversStateFlow.collectAsState()
            val windshieldState = navigationManager.windshield().currentPositionStateFlow.collectAsState()
            val routeProgress = navigationManager.windshield().routeProgressStateFlow.collectAsState()
            val lastStreetState = remember { mutableStateOf<StreetState?>(null) }
            // Remembers the last street snapshot, so gaps in the current position do not blank the
            // street panel.
            LaunchedEffect(windshieldState.value) {
                val current = windshieldState.value
                if (current is StreetState) lastStreetState.value = current
            }
            val contentPadding = localInsets.current as PaddingValues
            Box(
                Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .padding(start = 8.dp, top = contentPadding.calculateTopPadding() + 8.dp, end = 8.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                Row(Modifier.fillMaxWidth()) {
                    Box(Modifier.weight(1f)) {
                        ManeuverList(signs.value, null, 0.0)
                    }
                }
            }
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(bottom = 100.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Keeps showing the last known street while the current one is unknown.
                val streetState = when (val current = windshieldState.value) {
                    is StreetState -> current
                    is UnknownSince, null -> lastStreetState.value
                    else -> lastStreetState.value
                }
                if (streetState != null) {
                    StreetPanel(streetState)
                }
            }
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                val progress = routeProgress.value
                if (progress != null) {
                    // The progress panel stays hidden until the first progress value arrives.
                    RouteProgressPanel(progress, {}, {}, null)
                }
            }
        }
    }
}

/**
 * Plain setter used as the style-loaded callback; for example, the counter goes from 0 to 1 after
 * the first load.
 */
fun setState(
    mutableState: MutableState<Int>,
    value: Int
) {
    mutableState.value = value
}

/**
 * Must run inside map composition: it casts the current applier to MapHolder, and any other
 * applier throws ClassCastException. It builds one layer per map instance and publishes it through
 * layerState until disposed. Keyed effects push visibility, items, selection, route labels and
 * style reloads into it. A null ui state renders nothing, after logging.
 */
@Composable
fun composeAzsLayer(
    uiState: AzsViewState?,
    layerState: MutableState<AzsLayer?>,
    styleVersion: Int,
    onStationClick: (AzsStation) -> Unit,
    onClusterClick: (Point, Double) -> Unit
)
{
    // Logs on every recomposition, including when the state is null.
    Log.d(
        "AzsLayer",
        "compose: visible=${uiState?.isAzsVisible} singles=${uiState?.mapItems?.singles?.size} clusters=${uiState?.mapItems?.clusters?.size} selected=${uiState?.selectedStation?.address}"
    )
    if (uiState == null) return

    val routeStations = uiState.stations
    val mapApplier = currentComposer.applier as MapHolder
    val context = LocalContext.current
    val density = LocalDensity.current.density
    val scope = rememberCoroutineScope()
    val latestUiState = rememberUpdatedState(uiState)
    // The click callbacks resolve ids against the latest ui state, so a layer built once still
    // sees current stations and clusters; an unknown id does nothing. Cluster taps without a zoom
    // use the current camera zoom plus one, so 12.0 becomes 13.0.
    val layer = remember(mapApplier.map) {
        AzsLayer(scope, mapApplier.style, mapApplier.map, context, density, { id -> latestUiState.value.stations.find { it.id == id }?.let(onStationClick) },
            { id, zoom -> latestUiState.value.mapItems.clusters.find { it.id == id }?.let { onClusterClick(Point.fromLngLat(it.longitude, it.latitude), zoom ?: mapApplier.map.cameraPosition.zoom + 1) } })
    }
    // The layer is disposed and unpublished when the map instance changes or this leaves
    // composition.
    DisposableEffect(layer) {
        layerState.value = layer
        onDispose {
            layer.dispose()
            layerState.value = null
        }
    }
    LaunchedEffect(uiState.isAzsVisible) { layer.setVisible(uiState.isAzsVisible) }

    val kilometers = translate(DistanceStrings.KM)
    val meters = translate(DistanceStrings.Meters)
    // Labels only stations on the route that have a known detour, keyed by station id; if ids
    // repeat, toMap keeps the last. Below 1000 the detour shows in meters, otherwise in whole
    // kilometers rounded half up: 999 shows as 999 meters, 1499 as 1 km, 1500 as 2 km.
    val routeLabels = remember(routeStations, kilometers, meters) {
        val labels = routeStations.mapNotNull { station ->
            val level = station.probability
            if (!station.inRoute) {
                null
            } else {
                val distance = station.detourMeters
                if (distance != null) {
                    val distanceText = if (distance < 1000L) {
                        "$distance $meters"
                    } else {
                        "${(distance + 500) / 1000} $kilometers"
                    }
                    val name = station.name
                    // The label id joins name, distance text and level with underscores, then
                    // turns every space into an underscore, so a name "North Gate" with distance
                    // text "2 km" yields azs_label_North_Gate_2_km_ followed by the level.
                    station.id to AzsLabel(
                        "azs_label_" + "${name}_${distanceText}_$level".replace(" ", "_"),
                        name,
                        distanceText,
                        level
                    )
                } else {
                    null
                }
            }
        }.toMap()
        logMessage(
            LogLevel.DEBUG,
            "AzsLabels",
            null,
            "route labels: ${labels.size} [${labels.values.joinToString { it.title }}]"
        )
        labels
    }

    val selectedAddress = uiState.selectedStation?.id
    // Items, selection and labels are pushed together whenever any of them changes; selection is
    // keyed by station id rather than by the station object.
    LaunchedEffect(uiState.mapItems, selectedAddress, routeLabels) {
        layer.update(uiState.mapItems, uiState.selectedStation, routeLabels)
    }
    LaunchedEffect(styleVersion) { layer.onStyleReloaded(styleVersion) }
}

/**
 * Linear scan by haversine distance. On ties the earlier index wins, and an empty list returns 0,
 * which is not a valid index into it.
 */
fun nearestIndex(origin: LatLon, coords: List<Point>): Int {
    var bestIdx = 0
    var bestDist = Double.MAX_VALUE
    for ((i, pt) in coords.withIndex()) {
        val d = haversineDistance(origin.lat, origin.lon, pt.latitude(), pt.longitude())
        if (d < bestDist) {
            bestDist = d
            bestIdx = i
        }
    }
    return bestIdx
}

/**
 * A drawable line needs at least two coordinates.
 */
fun hasValidGeometry(route: RouteData): Boolean =
    route.lineString.coordinates().size >= 2

/**
 * False when there are no segments or every segment is Unknown; a single known level is enough to
 * return true.
 */
fun hasTrafficData(route: RouteData): Boolean {
    val segments = route.jamSegments
    if (segments.isEmpty()) return false
    return segments.any { it.level != JamColor.Unknown }
}

/**
 * Segment ranges are half-open: startIndex 3 with endIndex 7 covers indices 3 through 6.
 */
fun hasSegmentAt(route: RouteData, absoluteIndex: Int): Boolean =
    route.jamSegments.any { seg ->
        absoluteIndex >= seg.startIndex && absoluteIndex < seg.endIndex
    }


/**
 * Drops only adjacent exact-equal points, so [A, A, B, A] becomes [A, B, A]. Coordinates that
 * differ by any amount are kept.
 */
fun removeConsecutiveDuplicates(points: List<LatLon>): List<LatLon> = buildList {
    for (p in points) {
        val last = lastOrNull()
        if (last != null && last.lat == p.lat && last.lon == p.lon) continue
        add(p)
    }
}

/**
 * Either fine or coarse location permission counts as granted.
 */
fun hasLocationPermission(context: Context): Boolean =
    ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

/**
 * Request coordinates are "lon,lat" strings. An entry without a comma throws
 * IndexOutOfBoundsException, and non-numeric text throws NumberFormatException.
 */
fun routeFromLocation(route: RouteData, location: Location): RoutesRequest? {
    val coords = route.request.coordinates.map { it.split(",").let { (lon, lat) -> LatLon(lat.toDouble(), lon.toDouble()) } }
    if (coords.isEmpty()) return null

    // Swaps the first point for the current fix and keeps the rest. With ["37.6,55.7","30.3,59.9"]
    // and a fix at 56.0, 38.0, the result is ["38.0,56.0","30.3,59.9"]. A single coordinate is
    // kept as the destination.
    val tail = coords.drop(1).ifEmpty { listOf(coords.last()) }
    val list = buildList {
        add(LatLon(location.latitude, location.longitude))
        addAll(tail)
    }

    val points = removeConsecutiveDuplicates(list)
    // Fewer than two points, as when the fix equals the lone destination, gives null. Otherwise
    // the original request is copied with new coordinates and traffic set.
    return if (points.size >= 2) {
        route.request.copy(
            coordinates = points.map { "${it.lon},${it.lat}" },
            traffic = TrafficSource.INSTANCE
        )
    } else null
}

/**
 * Initial great-circle bearing in degrees clockwise from north. From (0, 0) to (0, 1) y is sin(1°)
 * and x is 0, so the result is 90.
 */
fun bearingDegrees(
    latStart: Double,
    lonStart: Double,
    latEnd: Double,
    lonEnd: Double
): Double {
    val phi1 = Math.toRadians(latStart)
    val phi2 = Math.toRadians(latEnd)
    val dLon = Math.toRadians(lonEnd - lonStart)

    val y = sin(dLon) * cos(phi2)
    val x = cos(phi1) * sin(phi2) - sin(phi1) * cos(phi2) * cos(dLon)
    val theta = atan2(y, x)

    // atan2 returns -180 to 180, and shifting by 360 before the modulo maps it to [0, 360); for
    // example, -90 becomes 270.
    return (Math.toDegrees(theta) + 360.0) % 360.0
}

/**
 * Great-circle distance in meters on a sphere of radius 6,371,000 m. One degree of latitude comes
 * out at about 111,195 m.
 */
fun haversineDistance(
    latStart: Double,
    lonStart: Double,
    latEnd: Double,
    lonEnd: Double
): Double {
    val dLat = Math.toRadians(latEnd - latStart)
    val dLon = Math.toRadians(lonEnd - lonStart)

    val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(latStart)) * cos(Math.toRadians(latEnd)) * sin(dLon / 2) * sin(dLon / 2)
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))

    return (6_371_000.0 * c)
}

/**
 * Only the first returned route is checked, in order: missing gives no_routes, no known traffic
 * level gives no_traffic, fewer than two points gives invalid_geometry. A route is returned only
 * if it passes all three.
 */
suspend fun fetchCustomReroute(payload: RoutesRequest): RerouteResult =
    try {
        val routes = RouteFetcher.requestRoutes("", payload)
        val r = routes.firstOrNull()
        if (r == null) RerouteResult(null, "no_routes")
        else if (!hasTrafficData(r)) RerouteResult(null, "no_traffic")
        else if (!hasValidGeometry(r)) RerouteResult(null, "invalid_geometry")
        else RerouteResult(r, null)
    } catch (e: Exception) {
        Log.e("Navigator", "Custom reroute error", e)
        // TaggedFailure becomes http_ plus its message. Other exceptions use their simple class
        // name, or Unknown when that name is empty, as it is for anonymous classes.
        val reason = if (e is TaggedFailure) "http_${e.message}"
        else "exception_${e.javaClass.simpleName.ifEmpty { "Unknown" }}"
        RerouteResult(null, reason)
    }
