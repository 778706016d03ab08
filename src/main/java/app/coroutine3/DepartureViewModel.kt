/*
 * Runs a map-and-list screen where the user picks the office to depart from. The selected point,
 * the open card's type, the search text, the user's position, the zoom and the loadable offices
 * each live in their own StateFlow, and collectors copy them into SelectionTaskViewState.
 * handleEvent turns UI events into flow updates, analytics events built from the loaded summary,
 * camera effects and navigation. onStart loads offices and starts the collectors that keep
 * selection, card type and search text consistent; position tracking starts only after the
 * go-to-location event.
 */
package app.coroutine3

import androidx.lifecycle.viewModelScope
import app.analytics3.CardSource
import app.analytics3.CardType
import app.analytics3.CloseType
import app.location.LocationRepository
import app.veltavel.RemoteDataSource
import clock.ClockProvider
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.analytics.params.toAnalyticsParams
import app.quatalio.flow.CreateAction
import app.quatalio.flow.ViewAction
import app.fetch.FetchConfig
import app.geo.distanceKm
import app.items.ClickItem
import app.launchmode.Navigator
import app.loading.ItemLoading
import app.loading.ItemLoadingEffect
import app.loading.LoadingStart
import app.permissions.request.requestPermissionWithAction
import permissions.PermissionType
import app.map.model.GoToUserLocation
import app.map.model.MapPoint
import app.map.model.MapPointSelected
import app.map.model.MoveToAction
import app.map.model.WBCameraPosition
import app.map.model.ZoomIn
import app.map.model.ZoomInClicked
import app.map.model.ZoomOut
import app.map.model.ZoomOutClicked
import app.model.LatLng2
import app.welnovan.Waybill
import app.jallavik.AnalyticsTracker
import app.office.store.BoxesProvider
import app.office.store.WarehouseStore
import app.officedata.requestOfficeData
import app.officedata.requestOffices
import app.cart.model.WarehouseItem
import app.model3.SyncData
import app.pages.PageCache
import app.fuel3.PartnerService
import app.payments.PaymentSummaryLoader
import app.permissions.LocationPreferences
import app.routes.view.CloseEvent
import app.routes.view.OfficeSelected
import app.navigation3.BasketScreen
import app.screens.ScToPupOfficeScreen
import app.navigation3.ScToPupReadyRoutesScreen
import app.tasks.TaskRunner
import app.cart.model.TaskType
import app.violations.ScopedTaskHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Takes its collaborators by constructor and passes a fixed stateKey and an empty
 * SelectionTaskViewState to BaseViewModel; selection logic works on the private flows below and
 * only mirrors them into the view state.
 */
class DepartureViewModel(
    private val router: Navigator,
    private val locationRepository: TaskRunner,
    private val officeRepository: BoxesProvider,
    private val distanceRepository: FetchConfig,
    private val preferences: LocationPreferences,
    private val selectionSource: RemoteDataSource,
    private val configProvider: ClockProvider,
    private val locationUseCase: PermissionChecker,
    private val mapStateHolder: LocationRepository,
    private val featureFlags: ScopedTaskHost,
    private val cityLookup: PageCache,
    private val officeSearch: PartnerService,
    private val analyticsTracker: AnalyticsTracker,
    private val dataLoader: PaymentSummaryLoader
) : BaseViewModel<SelectionTaskViewState>(
    initialState = SelectionTaskViewState(),
    stateKey = "SelectionTaskScToPupScreenStateKey"
) {

    /**
     * Selected point and card type are kept as a pair by the collectors started in onStart:
     * clearing the card type also clears the selection.
     */
    private val selectedOfficeState = MutableStateFlow<MapPoint?>(null)
    private val cardTypeState = MutableStateFlow<CardType?>(null)
    private val searchQueryState = MutableStateFlow("")
    private val userLocationState = MutableStateFlow<LatLng2?>(null)
    /**
     * Starts at 0.0f and is only mirrored into the view state here; no shown event changes it.
     */
    private val mapZoomState = MutableStateFlow(0.0f)
    private val officesState = MutableStateFlow<List<WarehouseItem>>(emptyList())
    /**
     * Guards startFirstLoad so the position collector is launched at most once per view model,
     * even if the geo button is pressed many times.
     */
    private var isGeoStarted = false
    /**
     * Guards startLocationCheck the same way, since both the permission callback and a later
     * onStart call it.
     */
    private var isLocationCheckStarted = false
    private val lock = Any()
    /**
     * While true, the next non-null position from the holder moves the camera; reset on each
     * onStart and when the geo button finds no position yet.
     */
    private var isFirstLaunch = true

    init {
        // Each of these three collectors copies one flow into the view state; a StateFlow hands
        // over its current value first, so the state gets null, null and 0.0f at once.
        viewModelScope.launch {
            selectedOfficeState.collect { office -> updateState { copy(selectedOffice = office) } }
        }
        viewModelScope.launch {
            cardTypeState.collect { type -> updateState { copy(cardType = type) } }
        }
        viewModelScope.launch {
            mapZoomState.collect { zoom -> updateState { copy(zoom = zoom) } }
        }
        // The offices with the current task, the open card, the search and the driver's position
        // make the map's markers and the list (the automatic request's offices load in no file).
        viewModelScope.launch {
            // combine emits only after every source has produced a value, then again on any
            // change; a new BasketItemsCoroutine with a fresh SyncData runs per emission and
            // collect() discards its results.
            combine(selectionSource.observeTask(), officesState, selectedOfficeState, searchQueryState, userLocationState) { task, offices, office, query, location ->
                BasketItemsCoroutine(this@DepartureViewModel).invoke(task, offices, office, query, location, SyncData())
            }.collect()
        }
    }

    /** The office [officeId] of those one may start from (requestOffices), else of the stored task. */
    private suspend fun officeOf(officeId: Long): WarehouseStore? =
        officesState.value.firstOrNull { it.warehouseItemId == officeId }?.run { WarehouseStore(warehouseItemId, coordinates, address, city, taskType) }
            ?: officeRepository.getWarehouse(officeId)

    /**
     * Logs nothing when the office is found neither in the loaded list nor in the repository.
     */
    private suspend fun trackCardView(item: MapPoint, cardSource: CardSource) {
        val office = officeOf(item.id.toLong()) ?: return
        val baseParams = dataLoader.loadSummary().toAnalyticsParams()
        // With no known position the parameter is the text "null" rather than a number.
        val distanceText = userLocationState.value?.let { distanceKm(office.coordinates to it).toString() } ?: "null"
        // Map plus lets the right side win, so these four keys replace any same-named keys from
        // the summary parameters.
        val params = baseParams + mapOf(
            "office_id" to office.id.toString(),
            "card_source" to cardSource.key,
            "distance_km" to distanceText,
            "address" to office.address
        )

        println("📊 Analytics Event: w2p_departure_card_view with params: $params")
        analyticsTracker.wbAnalytics.value.logEvent("w2p_departure_card_view", params)
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun onCleared() {
        // Runs outside the view model scope, which is already cancelled here
        GlobalScope.launch {
            mapStateHolder.updateUseCurrentLocation(false)
        }
    }

    /**
     * Events not matched below fall into else and are ignored; several branches suspend on loading
     * the summary before logging.
     */
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ClickItem -> {
                val state = this.state.value
                // Both ids go through toLong, so ids of different numeric types still match; with
                // no match the selection becomes null while the card type is still set, and
                // nothing is logged.
                val office = state.mapState.points.find { (it.id).toLong() == event.id.toLong() }
                selectedOfficeState.update { office }
                cardTypeState.update { CardType.SEARCH_RESULT }
                office?.let {
                    // Example: with an empty or null query the card source is LIST_ITEM; with
                    // query "abc" it is SEARCH_RESULT.
                    val source = if (state.searchQuery.isNullOrEmpty()) CardSource.LIST_ITEM else CardSource.SEARCH_RESULT
                    trackCardView(it, source)
                }
            }

            is SearchChangedEvent -> {
                updateState { copy(searchQuery = event.value) }
                searchQueryState.update { event.value }
            }

            is ConfigState -> {
                val params = dataLoader.loadSummary().toAnalyticsParams()
                println("📊 Analytics Event: w2p_departure_search_click with params: $params")
                analyticsTracker.wbAnalytics.value.logEvent("w2p_departure_search_click", params)
            }

            is LabelImages -> {
                // On the second tier the partner dialog is shown instead of opening the basket;
                // ZentaDorRefStore hides it again.
                if (officeSearch.isSecondTier()) updateState { copy(isPartnerDialogVisible = true) }
                else router.navigate(BasketScreen.INSTANCE)
            }

            is ZentaDorRefStore -> updateState { copy(isPartnerDialogVisible = false) }
            is CreateClicked -> router.handleEffect(Waybill(CreateAction(false)))
            is ViewClicked -> router.handleEffect(Waybill(ViewAction()))
            is MapPointSelected -> {
                // The event's point may be null, which clears the selection and skips the
                // analytics event.
                val point = event.point
                selectedOfficeState.update { point }
                cardTypeState.update { CardType.MAP_PIN }
                point?.let {
                    trackCardView(it, CardSource.MAP_PIN)
                }
            }

            is ZoomInClicked -> emitWithDelay(ZoomIn)
            is ZoomOutClicked -> emitWithDelay(ZoomOut)
            is GoToUserLocation -> {
                val baseParams = dataLoader.loadSummary().toAnalyticsParams()
                println("📊 Analytics Event: w2p_departure_geo_click with params: $baseParams")
                analyticsTracker.wbAnalytics.value.logEvent("w2p_departure_geo_click", baseParams)
                checkSelectedRegion()
            }

            is OfficeSelected -> {
                // Does nothing without a selected point; the select event is logged only when a
                // card type is known.
                val selectedOffice = this.selectedOfficeState.value ?: return
                val cardType = cardTypeState.value
                if (cardType != null) {
                    val baseParams = dataLoader.loadSummary().toAnalyticsParams()
                    val params = baseParams + mapOf(
                        "office_id" to selectedOffice.id,
                        "selection_source" to cardType.key
                    )
                    println("📊 Analytics Event: w2p_departure_office_select with params: $params")
                    analyticsTracker.wbAnalytics.value.logEvent("w2p_departure_office_select", params)
                }
                // Both flows are cleared before navigating, so the card is closed when the routes
                // screen opens.
                selectedOfficeState.emit(null)
                cardTypeState.emit(null)
                val officeId = selectedOffice.id.toLong()
                // The screen name falls back to an empty string when the office cannot be found.
                val officeName = officeOf(officeId)?.address.orEmpty()
                router.navigate(
                    ScToPupReadyRoutesScreen(
                        officeId = officeId,
                        officeName = officeName,
                        taskType = TaskType.FROM_WAREHOUSE,
                        hasUserMoved = false
                    )
                )
            }

            is CloseEvent -> {
                val currentItem = this.selectedOfficeState.value
                if (currentItem != null) {
                    // A cross click is reported as CROSS, any other close as OUTSIDE_TAP; the
                    // event is only logged when a point was selected.
                    val closingMethod =
                        if (event.isCloseByCrossClick) CloseType.CROSS else CloseType.OUTSIDE_TAP
                    val baseParams = dataLoader.loadSummary().toAnalyticsParams()
                    val params = baseParams + mapOf(
                        "office_id" to currentItem.id,
                        "close_type" to closingMethod.key
                    )
                    println("📊 Analytics Event: w2p_departure_card_close with params: $params")
                    analyticsTracker.wbAnalytics.value.logEvent("w2p_departure_card_close", params)
                }
                selectedOfficeState.emit(null)
                cardTypeState.emit(null)
            }

            is ItemLoading -> {
                // Needs a selected point; unlike OfficeSelected, this branch leaves the selection
                // in place.
                val currentItem = this.selectedOfficeState.value ?: return
                val officeId = currentItem.id.toLong()
                val office = officeOf(officeId)
                emitWithDelay(ItemLoadingEffect)
                if (office != null) {
                    // On success the camera moves to the office; errors are ignored and the camera
                    // stays put, and navigation below happens either way.
                    distanceRepository.requestOfficeData(
                        office.id,
                        onSuccess = { emitWithDelay(MoveToAction(WBCameraPosition(office.coordinates))) },
                        onError = { }
                    )
                }
                val officeName = office?.address.orEmpty()
                // showOfficeDetails opens the office screen; otherwise the routes screen opens
                // with hasUserMoved true, where OfficeSelected passes false.
                if (event.showOfficeDetails) {
                    router.navigate(ScToPupOfficeScreen(officeId, officeName))
                } else {
                    router.navigate(
                        ScToPupReadyRoutesScreen(
                            officeId = officeId,
                            officeName = officeName,
                            taskType = TaskType.FROM_WAREHOUSE,
                            hasUserMoved = true
                        )
                    )
                }
            }

            is LoadingStart -> selectedOfficeState.update { null }
            else -> Unit
        }
    }

    /**
     * With a known position the camera moves there now; otherwise the flag makes the first
     * position that arrives move it.
     */
    private suspend fun checkSelectedRegion() {
        val location = this.userLocationState.value
        if (location != null) emitWithDelay(MoveToAction(WBCameraPosition(location)))
        else isFirstLaunch = true
        startFirstLoad()
    }

    private fun startFirstLoad() {
        if (isGeoStarted) return
        isGeoStarted = true

        viewModelScope.launch {
            // Every position from the holder, null included, replaces userLocationState, which
            // feeds the combine in init and the view state.
            mapStateHolder.userLocation.collect { location ->
                userLocationState.update { location }
                // The first known location after a start moves the camera
                if (location != null && isFirstLaunch) {
                    isFirstLaunch = false
                    emitWithDelay(MoveToAction(WBCameraPosition(location)))
                }
            }
        }
    }

    override suspend fun onStart() {
        // Makes the first position after this start move the camera, once the position collector
        // is running.
        isFirstLaunch = true
        // The action passed here starts the check that drops the position when current location is
        // turned off.
        requestPermissionWithAction(
            PermissionType.LOCATION,
            locationUseCase,
            {
                startLocationCheck()
            }
        )
        // The offices one can start from, asked on each start; an error keeps the last ones.
        CoroutineScope(screenJob).launch {
            distanceRepository.requestOffices(TaskType.FROM_WAREHOUSE)?.let { offices -> officesState.update { offices } }
        }
        // Before tracking has started, the camera goes to the task's warehouse; afterwards the
        // location check is ensured instead.
        if (!isGeoStarted) {
            viewModelScope.launch { loadSelectedOffice() }
        } else {
            startLocationCheck()
        }
        CoroutineScope(screenJob).launch {
            // A non-empty query marks the card as a search result; the next collector clears both
            // card type and selection for an empty one, which also happens at once on start since
            // the query's current value is delivered first.
            searchQueryState.collect { query ->
                if (query.isNotEmpty()) {
                    cardTypeState.update { CardType.SEARCH_RESULT }
                }
            }
        }
        CoroutineScope(screenJob).launch {
            searchQueryState.collect { query ->
                if (query.isEmpty()) {
                    cardTypeState.update { null }
                    selectedOfficeState.update { null }
                }
            }
        }
        CoroutineScope(screenJob).launch {
            // A cleared selection drops only a MAP_PIN card type, so a SEARCH_RESULT type survives
            // while the query stays non-empty.
            selectedOfficeState.collect {
                if (it == null && cardTypeState.value == CardType.MAP_PIN) {
                    cardTypeState.update { null }
                }
            }
        }
        CoroutineScope(screenJob).launch {
            // A null card type always clears the selection, so clearing the card is enough to
            // close it.
            cardTypeState.collect {
                if (it == null) {
                    selectedOfficeState.update { null }
                }
            }
        }
        CoroutineScope(screenJob).launch {
            // Position changes reach the view state only through this collector, started in
            // onStart.
            userLocationState.collect { location -> updateState { copy(userLocation = location) } }
        }
    }

    // Moves the camera to the warehouse of the current task when no user location is known
    private suspend fun loadSelectedOffice() {
        if (userLocationState.value != null) {
            return
        }
        // No task or a task without a warehouse leaves the camera where it is.
        val currentTask = selectionSource.fetchItem()
        val warehouse = currentTask?.warehouse ?: return
        emitWithDelay(MoveToAction(WBCameraPosition(warehouse.coordinates)))
    }

    private fun startLocationCheck() {
        if (isLocationCheckStarted) return
        isLocationCheckStarted = true

        viewModelScope.launch {
            // Only false is acted on: it drops the position, while true leaves it to the
            // startFirstLoad collector to fill in.
            mapStateHolder.isUseCurrentLocation.collect { shouldUseCurrentLocation ->
                if (!shouldUseCurrentLocation) {
                    userLocationState.update { null }
                }
            }
        }
    }

    /**
     * Called directly rather than through handleEvent; it only logs and does not navigate.
     */
    suspend fun onBackClick() {
        // The back-click event.
        val params = dataLoader.loadSummary().toAnalyticsParams()
        println("📊 Analytics Event: w2p_departure_back_click with params: $params")
        analyticsTracker.wbAnalytics.value.logEvent("w2p_departure_back_click", params)
    }
}
