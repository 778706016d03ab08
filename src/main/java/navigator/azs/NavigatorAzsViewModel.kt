/*
 * Runs a map layer of fuel stations inside the navigator. It loads stations for a padded box
 * around the route and the user's first location, caches them with a real/fake mode tag, and turns
 * them into map labels. It also drives the station card, route insert and remove requests, the
 * filter and onboarding sheets, and situation reports that are queued while sending fails. Station
 * data flows from loadStations through computeMapBounds and fuelRepository into the stations field
 * and the cache, then through updateLabels into state. When the device is offline or the load
 * fails, fetchStations reads the cache instead. The routeReady, lastFetchedKey and isLoading flags
 * decide whether a refresh goes to the network or only rebuilds labels, and three jobs repeat or
 * retry that work.
 */
package navigator.azs

import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import androidx.lifecycle.viewModelScope
import app.model3.SuccessResult
import app.analytics.gasstation.GasStationAnalyticsTracker
import app.zentador.ZentaDorList
import clock.ClockProvider
import app.driver.request.HttpRequester
import app.ui.common2.UiHelper
import fuel.FuelAccessDeniedException
import fuel.FuelRepository
import toggles.ToggleRepository
import app.geo.distanceMeters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Month
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.logging.LogLevel
import app.logging.Log2
import app.model.LatLng2
import app.model.ParticipantType
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.jallavik.ConnectionState
import app.navigator.azs.NavigatorAzsRoutePurge
import organization.OrganizationSettings
import app.settings.ConfigKey
import pricing.priceFreshness
import azs.store.AzsNavigatorData
import azs.store.plusPendingFilter
import azs.store.withDetails
import azs.store.withPendingFilters
import azs.store.AzsPendingReportStore
import azs.store.StationFuelStoreReader
import azs.store.AzsStoreRepository
import session.Session
import app.fuel.BoundingBox
import app.fuel.ZentaDorRef
import app.fuel.StationFuel
import app.fuel.StationSituationReport
import app.fuel.FuelPrice
import app.fuel.FuelType
import app.fuel.ProviderFinder
import app.fuel.QueueFinder
import app.fuel.FuelStation as Station
import app.fuel.FuelStationDetails as StationDetails
import app.fuel.FuelStationsQuery
import app.fuel.AvailabilityFinder
import app.fuel.FuelTypeFinder
import settings.SettingsStore
import app.label.TripButton
import app.bridge.DialogTitle
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.toDuration

/**
 * The third initial-state argument lists every fuel type except UNKNOWN by its wire name. The set
 * beside it starts empty, so the first openScreen either derives fuel types for a diesel-mode user
 * or opens the filter sheet.
 */
@OptIn(ExperimentalTime::class)
class NavigatorAzsViewModel(
    private val fuelRepository: FuelRepository,
    val fuelPriceSource: ToggleRepository,
    private val routeSearchService: StationFuelStoreReader,
    private val routeStorage: AzsStoreRepository,
    private val networkAvailability: ConnectionState,
    private val settingsRepository: LocationRepository,
    private val tariffRepository: RemoteDataSource,
    private val zentaDorApi: HttpRequester,
    private val clock: ClockProvider,
    private val onboardingPrefs: SettingsStore,
    private val azsRepository: GasStationAnalyticsTracker,
) : BaseViewModel<NavigatorAzsViewState>(
    initialState = NavigatorAzsViewState(
        false,
        false,
        FuelType.entries.filter { it != FuelType.UNKNOWN }.map { it.wireName },
        emptySet(),
        emptyList(),
        NavigatorAzsMapItems(emptyList(), emptyList()),
        null,
        null,
        false,
        false,
        true,
        null,
        null,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        false,
        false,
        false,
    ),
    stateKey = "NavigatorAzsViewModelStateKey",
) {

    // Holds the first location seen after the layer was reset. It is part of the query bounds and,
    // for fake data, the point the stations are moved around. It is cleared on ScreenClosed and
    // when the filter closes with nothing applied, so the next location update sets it again.
    private var initialLabelLocation: LatLng2? = null
    private var lastLabelLocation: LatLng2? = null
    // Throttles location logging: a new point is logged only when it is at least 100 m from this
    // one.
    private var lastLoggedLabelLocation: LatLng2? = null
    // Hourly full reload from the network. It is started once by openScreen in viewModelScope, and
    // only a 403 in loadStations cancels it.
    private var refreshJob: Job? = null
    // One delayed reload, scheduled when the cache gave no stations. It is nulled before it
    // reloads, so a later empty cache can schedule another.
    private var retryJob: Job? = null
    // Set in onStart from fetchTimeoutMillis. loadCurrentStation needs it, and it is sent with
    // detail requests only in diesel mode.
    private var fuelProfileId: Long? = null
    // Card loaded through fuelPriceSource. Its cards become the per-operator rows of the station
    // card, and its fuelTypeId picks the default fuel types.
    private var currentStation: ZentaDorList? = null
    // True when the user's userType is in EVENT_BUFFER. onStart sets it from scratch, while
    // updateDieselFlag only turns it from false to true.
    private var isDieselMode: Boolean = false

    // Stops repeated onStart calls from launching the diesel-flag update and the toggle loader
    // more than once.
    private var observersStarted = false
    // Five-minute refresh loop that runs while the layer is open. onStop, ScreenClosed, an empty
    // filter close and a 403 cancel it.
    private var pollJob: Job? = null
    // Latest non-zero camera center. It becomes lastCenter only when labels are rebuilt, so the
    // size of a camera move is measured against the center of the last rebuild.
    private var pendingCenter: LatLng2? = null
    private var lastCenter: LatLng2? = null
    // True after a successful network load or a cache hit. refreshStations then only rebuilds
    // labels; false makes it load from the network.
    private var routeReady: Boolean = false
    // Fuel types of the last successful network query. It is null after a cache load, so the next
    // updateLabels call with real data and a network goes back to the server.
    private var lastFetchedKey: Set<FuelType>? = null
    // Re-entry guard for loadStations. It also stops updateLabels from starting a nested load
    // while a load is still running.
    private var isLoading: Boolean = false
    private var lastUpdatedAt: Long? = null
    private var stations: List<Station> = emptyList()
    private var routeGeometry: List<LatLng2> = emptyList()
    private var routeWaypoints: List<LatLng2> = emptyList()
    // Zoom used for label layout. CameraMoved changes it only when the zoom step passes the
    // threshold.
    private var zoomLevel: Double = 13.0

    // Tags cached data, so stations loaded in one mode are never served from the cache in the
    // other.
    val dataMode: String
        get() = if (fuelRepository.isRealData()) "real" else "fake"

    init {
        // Rebuilds labels each time the layer turns visible. distinctUntilChanged ignores repeated
        // emissions of the same value.
        viewModelScope.launch {
            state.map { it.isAzsVisible }.distinctUntilChanged().collect { visible ->
                if (visible) updateLabels()
            }
        }
        viewModelScope.launch {
            // drop(1) skips the value held when collection starts, so only later changes of the
            // applied fuel types trigger a refresh.
            state.map { it.appliedFuelTypes }.distinctUntilChanged().drop(1).collect {
                refreshStations()
            }
        }
    }

    // Clearing routeReady forces a network load. The selected station is then reopened so its card
    // is fetched again.
    suspend fun reloadSelectedStation() {
        routeReady = false
        loadStations()
        val selected = state.value.selectedStation
        if (selected != null) {
            loadStation(selected.id)
        }
    }

    // Acts as a toggle. A station already in the route asks for removal through a dialog, while
    // any other station is added at once and the selection is marked as in the route without
    // waiting for the map.
    suspend fun confirmStationRemoval() {
        val selected = state.value.selectedStation ?: return
        if (selected.inRoute) {
            UiHelper.postLocationDisabledDialog(
                title = DialogTitle.RemoveFromRouteQuestion,
                confirmText = TripButton.Delete,
                onConfirm = { removeFromRoute(selected.id) },
                dismissText = TripButton.Cancel,
            )
            return
        }
        addToRoute(selected.id)
        updateState { copy(selectedStation = selected.copy(inRoute = true)) }
    }

    // The route change reaches the navigator's map through the state (routeInsertRequest,
    // routeRemoveRequest), which the map applies to its route points.
    private suspend fun addToRoute(stationId: String) {
        // If the id is not among the listed stations, the selected station is used instead; when
        // neither exists, nothing happens.
        val station = state.value.stations.find { it.id == stationId } ?: state.value.selectedStation ?: return
        azsRepository.logAddToRouteClick(stationId)
        val request = NavigatorAzsRouteInsert(station.id, station.name, station.latitude, station.longitude)
        // The insert request carries the time of the add in epoch milliseconds next to the
        // station's id, name and coordinates.
        updateState { copy(routeInsertRequest = request, routeAddedAtMs = Clock.System.now().toEpochMilliseconds()) }
    }

    private suspend fun removeFromRoute(stationId: String) {
        val station = state.value.stations.find { it.id == stationId } ?: state.value.selectedStation ?: return
        updateState { copy(routeRemoveRequest = NavigatorAzsRouteRemove(station.id, station.latitude, station.longitude)) }
    }

    // Returns the first positive id from three sources, in order: the session's organization
    // settings, the organization loaded remotely, then the vehicleId of the tariff item. A remote
    // result is also emitted into Session, so the next call takes the first path. A failed remote
    // call counts as no value, and null is returned when no source gives an id above zero.
    suspend fun fetchTimeoutMillis(): Long? {
        val sessionId = Session.organizationSettings.value?.fuelProfileId?.toLong()
        if (sessionId != null && sessionId > 0L) return sessionId

        val result = runCatching { zentaDorApi.loadOrganization() }.getOrNull()
        val settings = (result as? SuccessResult)?.value as OrganizationSettings?
        val remoteId = settings?.fuelProfileId?.toLong()
        if (remoteId != null && remoteId > 0L) {
            Session.organizationSettings.emit(settings)
            return remoteId
        }

        val tariffId = tariffRepository.fetchItem()?.vehicleId
        return if (tariffId != null && tariffId > 0L) tariffId else null
    }

    suspend fun loadCurrentStation(): ZentaDorList? {
        // Returns null without a profile id, on a thrown error or on a result that is not a
        // success. In each of these cases currentStation is left unchanged.
        val profileId = fuelProfileId ?: return null
        val result = runCatching { fuelPriceSource.loadVehicle(profileId) }.getOrNull()
        val success = result as? SuccessResult ?: return null
        val card = (success.value as ZentaDorList?) ?: return null
        // A loaded card is written to the details store and to currentStation, so later station
        // cards can use it without another request.
        routeSearchService.detailsStore.value.update(card)
        currentStation = card
        return card
    }

    suspend fun applyFilter(filter: StationSituationReport) {
        // Sends a station situation report. If the device reported offline or the send threw, the
        // report is queued in local storage for resubmitPendingFilters.
        val isOffline = !networkAvailability.isAvailable()
        val applied = runCatching { fuelRepository.applyFilter(filter) }.isSuccess
        // Filters that could not be sent are kept locally and resent later
        if (isOffline || !applied) {
            routeStorage.update { it.plusPendingFilter(filter) }
        }
        // After sending, the sheet closes, stations reload from the network and any open station
        // card is fetched again.
        updateState { copy(activeSheet = null) }
        routeReady = false
        loadStations()
        val selected = state.value.selectedStation ?: return
        loadStation(selected.id)
    }

    suspend fun showFilter() {
        updateState { copy(activeSheet = NavigatorAzsSheet.FILTER) }
        // Logs the filter view with the available fuel types converted from wire names.
        azsRepository.logFilterView(state.value.availableFuelTypes.map { FuelTypeFinder.findByCode(it) })
    }

    override suspend fun onStop() {
        // Only the poll loop stops here; the hourly refreshJob keeps running in viewModelScope.
        pollJob?.cancel()
        pollJob = null
    }

    override suspend fun onStart() {
        // The order matters: the user type sets diesel mode, diesel mode decides whether a card is
        // read from local storage, and the profile id must exist before loadCurrentStation can
        // run.
        val profile = settingsRepository.getLocations()
        isDieselMode = profile?.userType in EVENT_BUFFER
        fuelProfileId = fetchTimeoutMillis()
        currentStation = if (!isDieselMode) null else routeSearchService.getStationFuel()
        updateState { copy(isStaffDriver = isDieselMode) }
        if (networkAvailability.isAvailable()) {
            // Queued reports are resent only when the device reports a network.
            resubmitPendingFilters()
        }

        if (!observersStarted) {
            observersStarted = true
            viewModelScope.launch { updateDieselFlag() }
            viewModelScope.launch { AzsTogglesLoader(this@NavigatorAzsViewModel, 0).load() }
        }
        if (!state.value.isAzsVisible) {
            // While the layer is hidden, stations are still prepared from the cache so labels are
            // ready when it opens.
            viewModelScope.launch { fetchStations() }
        }
        if (isDieselMode) {
            // In diesel mode, a card without operator cards is loaded from the network when one is
            // available.
            val operators = currentStation?.cards
            if (operators.isNullOrEmpty() && networkAvailability.isAvailable()) {
                viewModelScope.launch { loadCurrentStation() }
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ScreenOpened -> {
                azsRepository.logIconClick()
                openScreen()
            }

            is ScreenClosed -> {
                // Closing the screen stops the poll loop and clears both label locations, so the
                // next location update sets a new anchor and new bounds. The details timing is
                // cleared as well.
                pollJob?.cancel()
                pollJob = null
                initialLabelLocation = null
                lastLabelLocation = null
                azsRepository.gasStationStartTime = null
                updateState { copy(isAzsVisible = false, activeSheet = null) }
            }

            is ApplyFuelFilter -> {
                // Stores the new selection, logs it and refreshes at once.
                updateState { copy(appliedFuelTypes = event.fuelTypes) }
                azsRepository.logFilterApplyClick(event.fuelTypes.mapTo(LinkedHashSet()) { FuelTypeFinder.findByCode(it) })
                refreshStations()
            }

            is CloseFuelFilter -> {
                azsRepository.logFilterCloseClick(event.selectedFuelTypes.mapTo(LinkedHashSet()) { FuelTypeFinder.findByCode(it) })
                // Closing the filter with nothing applied hides the layer just as closing the
                // screen does. Otherwise the layer stays visible.
                val isEmpty = state.value.appliedFuelTypes.isEmpty()
                if (isEmpty) {
                    pollJob?.cancel()
                    pollJob = null
                    initialLabelLocation = null
                    lastLabelLocation = null
                }
                updateState { copy(activeSheet = null, isAzsVisible = !isEmpty) }
            }

            is StationTapped -> {
                val station = state.value.stations.find { it.id == event.stationId }
                // The pin click is logged only for a listed station; loadStation returns early for
                // unknown ids as well.
                if (station != null) {
                    azsRepository.logPinClick(station.id, station.name, station.latitude, station.longitude)
                }
                loadStation(event.stationId)
            }

            is StationCardClosed -> {
                azsRepository.gasStationStartTime = null
                updateState { copy(activeSheet = null, selectedStation = null, stationDetails = null) }
            }

            is ShowSheet -> {
                if (event.sheet == NavigatorAzsSheet.FILTER) {
                    showFilter()
                    return
                }
                updateState { copy(activeSheet = event.sheet) }
            }

            is SheetDismissed -> {
                // Dismissing the station card clears the selection and the details timing.
                // Dismissing onboarding marks it as shown. showOnboardingIfNeeded can then open
                // onboarding if no sheet is left and it has not been shown yet.
                val wasStationCard = state.value.activeSheet == NavigatorAzsSheet.STATION_CARD
                if (wasStationCard) {
                    azsRepository.gasStationStartTime = null
                }
                if (state.value.activeSheet == NavigatorAzsSheet.ONBOARDING) {
                    onboardingPrefs.setBoolean(ConfigKey.IS_AZS_ONBOARDING_SHOWN, true)
                }
                updateState {
                    copy(activeSheet = null, selectedStation = if (wasStationCard) null else selectedStation)
                }
                showOnboardingIfNeeded()
            }

            is MapTapped -> updateState { copy(selectedStation = null) }

            is RouteButtonClicked -> confirmStationRemoval()

            is MyLocationClicked -> updateState { copy(isFollowingLocation = true) }

            is LegendOpened -> updateState { copy(isLegendVisible = true) }

            is LegendClosed -> updateState { copy(isLegendVisible = false) }

            is RemoveFromRouteClicked -> {
                val selected = state.value.selectedStation
                if (selected != null) {
                    UiHelper.postLocationDisabledDialog(
                        title = DialogTitle.RemoveFromRouteQuestion,
                        confirmText = TripButton.Delete,
                        onConfirm = { removeFromRoute(selected.id) },
                        dismissText = TripButton.Cancel,
                    )
                }
            }

            is OnboardingCompleted -> {
                // The sheet is cleared before SheetDismissed is sent, so that handler keeps the
                // selection. Because the shown flag is already set, onboarding does not reopen.
                onboardingPrefs.setBoolean(ConfigKey.IS_AZS_ONBOARDING_SHOWN, true)
                updateState { copy(activeSheet = null) }
                sendEvent(SheetDismissed)
            }

            is ListOpened -> updateState { copy(isListVisible = true) }

            is BackendToggled -> syncRoutePoints()

            is ListClosed -> updateState { copy(isListVisible = false) }

            is SendReport -> applyFilter(event.report)

            is RetryClicked -> reloadSelectedStation()

            is RoutePointsChanged -> {
                val waypoints = event.routePoints.map { LatLng2(it.latitude, it.longitude) }
                // An unchanged list is ignored to avoid rebuilding labels again.
                if (waypoints == routeWaypoints) return
                routeWaypoints = waypoints
                Log2.log(LogLevel.DEBUG, "AzsLabels", null, "routeWaypoints: ${waypoints.size}")
                if (state.value.isAzsVisible) {
                    updateLabels()
                }
            }

            is RouteGeometryChanged -> {
                // Geometry arrives as route points and is used as LatLng2 values both for the
                // bounds and for label layout.
                val geometry = event.routePoints as List<LatLng2>
                if (geometry == routeGeometry) return
                routeGeometry = geometry
                Log2.log(LogLevel.DEBUG, "AzsLabels", null, "routeGeometry: ${geometry.size}")
                if (state.value.isAzsVisible) {
                    updateLabels()
                }
            }

            is CurrentLocationChanged -> {
                val point = event.location
                lastLabelLocation = point
                val lastLogged = lastLoggedLabelLocation
                val distance = if (lastLogged != null) {
                    distanceMeters(lastLogged.latitude, lastLogged.longitude, point.latitude, point.longitude)
                } else {
                    // Without a logged point the distance counts as infinite, so the first
                    // location is always logged.
                    Long.MAX_VALUE
                }
                if (distance >= 100L) {
                    lastLoggedLabelLocation = point
                    Log2.log(LogLevel.DEBUG, "AzsLabels", null, "labelLocation: ${point.latitude}, ${point.longitude}")
                }

                // Only the first location after a reset updates labels. Later movement changes
                // neither the anchor nor the bounds.
                if (initialLabelLocation == null) {
                    initialLabelLocation = point
                    if (state.value.isAzsVisible) {
                        updateLabels()
                    }
                }
            }

            is CameraMoved -> {
                val newZoom = event.zoom
                // A center at exactly 0,0 is treated as having no center.
                val newCenter = event.center.takeUnless { it.latitude == 0.0 && it.longitude == 0.0 }
                pendingCenter = newCenter
                // A zoom gesture reacts to steps of 0.2 and other camera moves to steps of 1.2.
                // From zoom 13, a move to 13.3 redraws during a gesture but not otherwise.
                val zoomThreshold = if (event.isZooming) 0.2 else 1.2
                val zoomStepChanged = abs(newZoom - zoomLevel) >= zoomThreshold
                val location = lastCenter
                // Redraw when the center moved by more than 1440 screen pixels at the current zoom
                val centerMovedSignificantly = !zoomStepChanged && newCenter != null && location != null &&
                    distanceMeters(location.latitude, location.longitude, newCenter.latitude, newCenter.longitude) >
                    (40075016.686 / (2.0.pow(zoomLevel) * 512.0)) * 1440.0
                if (!zoomStepChanged && !centerMovedSignificantly) return

                Log2.debugLazy("NavigatorAzs") {
                    "camera moved: zoom=$zoomLevel->$newZoom, center=${event.center}, " +
                        "centerMovedSignificantly=$centerMovedSignificantly"
                }

                if (zoomStepChanged) {
                    // zoomLevel changes only on a zoom step, so a large pan alone keeps the old
                    // layout zoom.
                    zoomLevel = newZoom
                }

                if (state.value.isAzsVisible) {
                    updateLabels()
                }
            }
        }
    }

    suspend fun syncRoutePoints() {
        Log2.log(LogLevel.DEBUG, "NavigatorAzs", null, "azs backend toggled — purging azs route points")
        // Coordinates of the shown stations go into the purge request, so the map can drop route
        // points placed for them.
        var points: List<Pair<Double, Double>> = state.value.stations.map { Pair(it.latitude, it.longitude) }

        if (points.isEmpty()) {
            // With no shown stations, cached stations are used only when the cache belongs to the
            // other data mode.
            val cached = routeStorage.store.value.load()
            points = cached
                ?.takeIf { it.mode != null && it.mode != dataMode }
                ?.stations
                ?.map { Pair(it.latitude, it.longitude) }
                ?: emptyList()
        }
        // The cache is emptied before the reload, so stations from the previous mode cannot come
        // back from it.
        routeStorage.update { null }
        updateState { copy(routePurgeRequest = NavigatorAzsRoutePurge(points)) }
        reloadSelectedStation()
    }

    fun computeMapBounds(): FuelStationsQuery {
        // The box covers the route geometry, the waypoints and the initial location. With none of
        // them the query has no bounds at all.
        val routePoints = (routeGeometry + routeWaypoints).map { Pair(it.latitude, it.longitude) }
        val allPoints = routePoints + listOfNotNull(initialLabelLocation?.let { Pair(it.latitude, it.longitude) })
        var bounds: BoundingBox? = null
        if (allPoints.isNotEmpty()) {
            val minLat = allPoints.minOf { it.first }
            val maxLat = allPoints.maxOf { it.first }
            val minLng = allPoints.minOf { it.second }
            val maxLng = allPoints.maxOf { it.second }

            // 5 km of padding: latitude degrees are constant, longitude degrees shrink with cos(latitude)
            val centerLat = (minLat + maxLat) / 2.0
            // Clamping at 0.01 limits the longitude padding near the poles to about 4.49 degrees.
            // At latitude 60, cos is 0.5 and the padding is 5000 / 55660 ≈ 0.0898 degrees.
            val mercatorFactor = cos(centerLat * Math.PI / 180.0).coerceAtLeast(0.01)
            val lngPad = 5000.0 / (mercatorFactor * 111320.0)

            bounds = BoundingBox(
                minLat - 0.044915558749550846,
                minLng - lngPad,
                maxLat + 0.044915558749550846,
                maxLng + lngPad,
            )
        }
        // The applied wire names are mapped back to FuelType values, keeping their order in a
        // LinkedHashSet.
        return FuelStationsQuery(bounds, state.value.appliedFuelTypes.mapTo(LinkedHashSet()) { FuelTypeFinder.findByCode(it) })
    }

    suspend fun loadCachedRoute(): AzsNavigatorData? {
        val cached = routeStorage.store.value.load()
        // A cache written in the other data mode is treated as no cache.
        if (cached != null && cached.mode == dataMode) return cached
        return null
    }

    suspend fun updateDieselFlag() {
        // The flag only turns on. A null user type leaves it as it is, and state is written only
        // when it differs.
        if (!isDieselMode) {
            val vehicleType = settingsRepository.getLocations()?.userType
            if (vehicleType != null) {
                isDieselMode = EVENT_BUFFER.contains(vehicleType)
            }
        }
        if (state.value.isStaffDriver != isDieselMode) {
            updateState { copy(isStaffDriver = isDieselMode) }
        }
    }

    suspend fun refreshStations() {
        // Once data is ready only labels are rebuilt; otherwise stations are loaded.
        if (routeReady) {
            updateLabels()
        } else {
            loadStations()
        }
    }

    // Returns the details and whether they came from the cache. Diesel mode and its card are
    // checked first, because the remote call includes the profile id only for diesel-mode users.
    suspend fun fetchStationDetails(stationId: String): Pair<StationDetails, Boolean>? {
        updateDieselFlag()
        if (isDieselMode && currentStation?.cards.isNullOrEmpty()) {
            loadCurrentStation()
        }

        if (networkAvailability.isAvailable()) {
            val profileId = if (isDieselMode) fuelProfileId else null
            val details = runCatching { fuelRepository.loadStationDetails(stationId, profileId) }.getOrNull()
            // Fresh details are saved in the cache, so they can be rebuilt later while offline.
            if (details != null) {
                routeStorage.update { it.withDetails(stationId, details) }
                return Pair(details, false)
            }
        }

        // When the device is offline or the remote call failed, cached details are turned back
        // into model objects. Epoch milliseconds become Instants, and wire codes are resolved
        // through the finders. The result is null when nothing is cached for the station.
        val cached = loadCachedRoute()?.details?.get(stationId) ?: return null
        val prices = cached.fuelPrices.map { price ->
            FuelPrice(
                price.price,
                price.priceDt,
                FuelTypeFinder.findByCode(price.fuelTypeWire),
                price.available,
                price.updatedAtEpochMs?.let { Instant.fromEpochMilliseconds(it.toLong()) },
                null,
            )
        }
        val paymentType = cached.queueWire?.let { QueueFinder.findByCode(it) }
        val updatedAt = cached.queueUpdatedAtEpochMs?.let { Instant.fromEpochMilliseconds(it.toLong()) }
        val cardOptions = cached.fuelCards.map { option ->
            ZentaDorRef(option.cardId, ProviderFinder.findByCode(option.providerWire), option.providerName, option.availability)
        }
        val verifiedAt = cached.dtEpochMs?.let { Instant.fromEpochMilliseconds(it.toLong()) }
        val details = StationDetails(
            cached.stationId,
            ProviderFinder.findByCode(cached.providerWire),
            cached.partnerName,
            cached.address,
            prices,
            cached.cargoColumn,
            paymentType,
            updatedAt,
            cardOptions,
            cached.limitFuelCards,
            verifiedAt,
        )
        return Pair(details, true)
    }

    suspend fun resubmitPendingFilters() {
        // Each queued report is rebuilt with UNKNOWN fuel types removed, and only reports that
        // still count as recent are sent. Failures are collected in failed. All pending keys, as
        // pairs of station id and creation time, are passed together with failed to
        // withPendingFilters. Reports that are not recent are neither sent nor added to failed.
        val pending = routeStorage.loadPendingFilters()
        if (pending.isEmpty()) return
        val now = Clock.System.now()
        val failed = ArrayList<AzsPendingReportStore>()
        for (item in pending) {
            val filter = StationSituationReport(
                item.stationId,
                item.fuelTypeWires.map { FuelTypeFinder.findByCode(it) }.filter { it != FuelType.UNKNOWN }.toSet(),
                item.truckColumn,
                item.queueWire?.let { QueueFinder.findByCode(it) },
                Instant.fromEpochMilliseconds(item.createdAtEpochMs),
            )
            if (filter.isRecent(now)) {
                val result = runCatching { fuelRepository.applyFilter(filter) }
                if (result.isFailure) {
                    failed.add(item)
                }
            }
        }
        val processedKeys = pending.mapTo(LinkedHashSet()) { Pair(it.stationId, it.createdAtEpochMs) }
        val failedKeys = failed.mapTo(LinkedHashSet()) { Pair(it.stationId, it.createdAtEpochMs) }
        routeStorage.update { it.withPendingFilters(failed, processedKeys, failedKeys) }
    }

    suspend fun openScreen() {
        updateDieselFlag()
        // Does nothing while the feature is off. A second open of a visible layer opens the filter
        // instead.
        if (!state.value.azsMapsEnabled) return
        if (state.value.isAzsVisible) {
            showFilter()
            return
        }
        updateState { copy(isAzsVisible = true) }

        // A diesel-mode user without a selection gets fuel types from their card; if there are
        // still none, the filter opens so the user can pick.
        if (isDieselMode && state.value.appliedFuelTypes.isEmpty()) {
            val fuelTypes = resolveFuelTypes()
            if (fuelTypes.isNotEmpty()) {
                updateState { copy(appliedFuelTypes = fuelTypes.mapTo(LinkedHashSet()) { it.wireName }) }
            }
        }
        if (state.value.appliedFuelTypes.isEmpty()) {
            showFilter()
        }
        refreshStations()

        pollJob?.cancel()
        // The poll loop runs in a scope built on screenJob rather than viewModelScope. Any earlier
        // loop is cancelled first, so only one runs at a time.
        pollJob = CoroutineScope(screenJob).launch {
            while (isActive) {
                delay(LOCATION_POLL_PERIOD)
                refreshStations()
            }
        }
        // The hourly reload starts only once and marks data as not ready before each load, so the
        // load goes to the network.
        if (refreshJob == null) {
            refreshJob = viewModelScope.launch {
                while (isActive) {
                    delay(STATION_CACHE_TTL)
                    routeReady = false
                    loadStations()
                }
            }
        }
    }

    suspend fun fetchStations() {
        val cached = loadCachedRoute()
        lastUpdatedAt = cached?.updatedAt

        // Cached stations are turned back into FuelStation models, with each wire code resolved
        // through the finders.
        stations = (cached?.stations ?: emptyList()).map { station ->
            Station(
                station.id,
                ProviderFinder.findByCode(station.providerWire),
                station.partnerName,
                station.address,
                station.latitude,
                station.longitude,
                station.fuels.map { fuel ->
                    StationFuel(
                        FuelTypeFinder.findByCode(fuel.fuelTypeWire),
                        fuel.available,
                        fuel.updatedAtEpochMs?.let { Instant.fromEpochMilliseconds(it.toLong()) },
                    )
                },
                station.serverStatusWire?.let { AvailabilityFinder.findByCode(it) },
            )
        }
        // A cache hit counts as ready data. Clearing lastFetchedKey makes the next updateLabels
        // with real data and a network fetch fresh stations.
        routeReady = cached != null
        lastFetchedKey = null

        updateLabels()
        updateState { copy(lastUpdatedEpochMs = lastUpdatedAt) }
        // When the cache is empty, one load is tried again after five minutes unless a retry is
        // already waiting.
        if (stations.isEmpty() && retryJob == null) {
            retryJob = viewModelScope.launch {
                delay(LOCATION_POLL_PERIOD)
                retryJob = null
                loadStations()
            }
        }
    }

    suspend fun loadStations() {
        // A second call during a load returns at once; finally resets the guard on every path.
        if (isLoading) return
        isLoading = true
        try {
            updateState { copy(isLoading = true) }
            // While offline, the cache serves the request through fetchStations.
            if (!networkAvailability.isAvailable()) {
                fetchStations()
                return
            }
            try {
                var attempt = 0
                var query = computeMapBounds()
                stations = fuelRepository.loadStations(query)
                // The selection may change while loading; retry once with the current one
                while (state.value.appliedFuelTypes != query.fuelTypes.mapTo(LinkedHashSet()) { it.wireName } && attempt < 1) {
                    attempt++
                    query = computeMapBounds()
                    stations = fuelRepository.loadStations(query)
                }
                routeReady = true
                lastFetchedKey = query.fuelTypes
                lastUpdatedAt = Clock.System.now().toEpochMilliseconds()
                // The result is stored with the current data mode. Any waiting cache retry is
                // cancelled because fresh data has arrived.
                routeStorage.saveStations(stations, dataMode)

                retryJob?.cancel()
                retryJob = null
                updateState { copy(isLoading = false, loadFailed = false) }
                updateLabels()
                showOnboardingIfNeeded()
            } catch (e: FuelAccessDeniedException) {
                Log2.log(LogLevel.WARNING, "NavigatorAzs", null, "403 fuel access: " + e.message)
                retryJob?.cancel()
                retryJob = null
                pollJob?.cancel()
                pollJob = null
                refreshJob?.cancel()
                refreshJob = null
                updateState { copy(azsAccessDenied = true) }
            } catch (e: Throwable) {
                fetchStations()
            }
            updateState { copy(isLoading = false) }
        } finally {
            isLoading = false
        }
    }

    suspend fun showOnboardingIfNeeded() {
        if (state.value.activeSheet != null || !state.value.azsMapsEnabled) return
        // A stored value that is null counts as not shown.
        val shown = onboardingPrefs.getBoolean(ConfigKey.IS_AZS_ONBOARDING_SHOWN)
        if (shown != true) {
            updateState { copy(activeSheet = NavigatorAzsSheet.ONBOARDING) }
        }
    }

    suspend fun loadStation(stationId: String) {
        // Only stations in the current list can be opened. The card opens with details cleared
        // while they load, and the start time for detail analytics is stored.
        val station = state.value.stations.find { it.id == stationId } ?: return
        azsRepository.gasStationStartTime = Clock.System.now().toEpochMilliseconds()
        updateState { copy(selectedStation = station, stationDetails = null, activeSheet = NavigatorAzsSheet.STATION_CARD) }

        val result = fetchStationDetails(stationId)
        val now = Clock.System.now()
        val details = if (result != null) {
            val stationDetails = result.first
            val fromCache = result.second
            var cards: List<NavigatorAzsZentaDorUi> = emptyList()
            if (isDieselMode) {
                // In diesel mode each card operator becomes a row. Its availability comes from
                // this station's fuel card of the same provider, or else from the operator's own
                // value.
                cards = (currentStation?.cards ?: emptyList()).map { operator ->
                    val option = stationDetails.fuelCards.firstOrNull { it.provider.fuelCardsType == operator.provider }
                    NavigatorAzsZentaDorUi(operator, option?.availability ?: operator.providerAvailability)
                }
            }
            val isRealData = fuelRepository.isRealData()
            val rawName = stationDetails.partnerName
            // A blank partner name falls back to the station name, while customName is set only
            // when a non-blank partner name exists.
            val name = rawName?.takeUnless { it.isBlank() } ?: station.name
            val customName = rawName?.takeUnless { it.isBlank() }
            val address = stationDetails.address ?: station.address
            val prices = stationDetails.fuelPrices.map { price ->
                val freshness = if (isRealData) {
                    station.probability
                } else {
                    priceFreshness(
                        price.available,
                        price.updatedAt,
                        now,
                        STATION_CACHE_TTL.toLong(DurationUnit.SECONDS),
                    )
                }
                NavigatorAzsFuelPriceUi(price.fuelType, price.fuelName, price.price, price.priceDt, freshness)
            }
            NavigatorAzsDetailsUi(
                stationDetails.stationId,
                stationDetails.provider,
                name,
                customName,
                address,
                ArrayList(prices),
                stationDetails.cargoColumn,
                stationDetails.queue,
                stationDetails.queueUpdatedAt,
                stationDetails.dt,
                cards,
                if (isDieselMode) stationDetails.limitFuelCards else null,
                fromCache,
            )
        } else {
            null
        }
        updateState { copy(stationDetails = details) }
        if (details == null) return

        val cards = details.fuelCards
        val prices = details.fuelPrices
        // For analytics, a diesel-mode user has a card when one matches the station's provider.
        // Otherwise hasCard depends on the card list, which is filled only in diesel mode.
        val matchingCard = if (isDieselMode) {
            cards.firstOrNull { it.vehicleCard.provider == station.provider.fuelCardsType }
        } else {
            null
        }
        val hasCard = if (isDieselMode) matchingCard != null else cards.isNotEmpty()
        // Diesel mode logs every fuel name; otherwise only the first three are logged and
        // hasMoreFuels says whether more exist. The summary has the form
        // {label:price,label:price}.
        val fuelNames = (if (isDieselMode) prices else prices.take(3)).map { it.displayLabel ?: it.fuelType.label }
        val hasMoreFuels = !isDieselMode && prices.size > 3
        val pricesSummary = prices.joinToString(",", "{", "}") { "${it.fuelType.label}:${it.price}" }
        val discount = if (isDieselMode) matchingCard?.vehicleCard?.balance?.toString() else null
        azsRepository.logGasStationDetailsView(station.id, hasCard, ArrayList(fuelNames), hasMoreFuels, pricesSummary, discount)
    }

    suspend fun resolveFuelTypes(): Set<FuelType> {
        // Uses the card already held, or loads one, and maps ids 1 to 8 to fuel types. Unknown ids
        // or no card give an empty set.
        val card = currentStation ?: loadCurrentStation()
        if (card != null) {
            val fuelType = when (card.fuelTypeId) {
                1L -> FuelType.DIESEL
                2L -> FuelType.DIESEL_WINTER
                3L -> FuelType.DIESEL_ARCTIC
                4L -> FuelType.DIESEL_SEASON
                5L -> FuelType.AI_92
                6L -> FuelType.AI_95
                7L -> FuelType.AI_98
                8L -> FuelType.AI_100
                else -> null
            }
            if (fuelType != null) {
                if (fuelType !in DIESEL_FUEL_TYPES) return setOf(fuelType)
                // Between April and September only summer diesel is offered
                val month = kotlinx.datetime.Instant.fromEpochMilliseconds(clock.now())
                    .toLocalDateTime(TimeZone.currentSystemDefault())
                    .month
                // Months after March and before October count as summer. July gives only DIESEL,
                // while November gives all four diesel types.
                return if (month < Month.OCTOBER && month > Month.MARCH) setOf(FuelType.DIESEL) else DIESEL_FUEL_TYPES
            }
        }
        return emptySet()
    }

    suspend fun updateLabels() {
        // Real data is refetched when the selection differs from the last network query.
        // loadStations then calls this method again with a matching key.
        updateState { copy(isLabelsUpdating = true) }
        val now = Clock.System.now()
        val selectedFuelTypes = state.value.appliedFuelTypes.mapTo(LinkedHashSet()) { FuelTypeFinder.findByCode(it) }
        if (fuelRepository.isRealData() && !isLoading && networkAvailability.isAvailable() &&
            selectedFuelTypes != lastFetchedKey
        ) {
            loadStations()
            return
        }

        // Demo data is shifted so that its stations surround the user
        val anchor = if (dataMode == "fake") {
            initialLabelLocation?.let { Pair(it.latitude, it.longitude) }
        } else {
            null
        }
        var visibleStations = stations
        // The shift moves the mean of the stations onto the anchor. A mean of (10, 20) and an
        // anchor of (11, 22) move every station by +1 latitude and +2 longitude.
        if (anchor != null && visibleStations.isNotEmpty()) {
            val averageLat = visibleStations.sumOf { it.latitude } / visibleStations.size
            val averageLng = visibleStations.sumOf { it.longitude } / visibleStations.size
            val latShift = anchor.first - averageLat
            val lngShift = anchor.second - averageLng
            visibleStations = visibleStations.map {
                it.copy(latitude = it.latitude + latShift, longitude = it.longitude + lngShift)
            }
        }

        // Building items and laying out labels run on the default dispatcher so the main thread
        // stays free.
        val items = withContext(Dispatchers.Default) {
            AzsStationItem.fromStations(visibleStations, selectedFuelTypes, isDieselMode, now)
        }
        Log2.debugLazy("AzsLabels") { "items: ${items.size}" }
        val labels = withContext(Dispatchers.Default) {
            AzsMapLabels.build(items, zoomLevel, routeGeometry)
        }
        // Recording the center used for this build sets the reference for the next
        // significant-move check.
        lastCenter = pendingCenter
        updateState { copy(stations = items, mapItems = labels) }
    }

    companion object {
        /**
         * Period of the poll loop and the delay before an empty-cache retry.
         */
        val LOCATION_POLL_PERIOD: Duration = 5.toDuration(DurationUnit.MINUTES)
        /**
         * Interval of the full network reload. It is also the freshness window for fake prices,
         * passed as 3600 seconds.
         */
        val STATION_CACHE_TTL: Duration = 1.toDuration(DurationUnit.HOURS)
        val DIESEL_FUEL_TYPES: Set<FuelType> = setOf(
            FuelType.DIESEL,
            FuelType.DIESEL_WINTER,
            FuelType.DIESEL_ARCTIC,
            FuelType.DIESEL_SEASON,
        )

        @JvmStatic
        fun roundDistance(meters: Long): Long = if (meters < 1000) (meters / 50) * 50 else ((meters + 500) / 1000) * 1000

        /**
         * A user whose type is in this list runs in diesel mode.
         */
        val EVENT_BUFFER: List<ParticipantType> = listOf(ParticipantType.DRIVER_STAFF, ParticipantType.DRIVER_STAFF_LAST_MILE)
    }
}
