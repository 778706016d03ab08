/*
 * Runs a map-and-list screen for picking the office that boxes are brought to. On creation and on
 * each start it loads the offices for TaskType.TO_WAREHOUSE, shows them as map markers and a
 * search list, and keeps the raw list in selectedCity for the card's add action. handleEvent sets
 * selectedOffice and screenMode from pin taps and list clicks; analytics, navigation and the add
 * and delete requests then read them. The add and delete requests go through runRequest and are
 * skipped while StateCache reports a request of the same type as active.
 */
package app.arrival.selection

import androidx.lifecycle.viewModelScope
import app.address.AddOfficeClick
import address.CopyAddress
import app.address.DeleteOfficeClick
import app.address.DismissOfficeCard
import app.address.HideOfficeCard
import app.jallavik.AnalyticsTracker
import app.analytics.params.toAnalyticsParams
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.violations.ScopedTaskHost
import app.api.TaskApi
import app.common.state.StateCache
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.welnovan.Waybill
import app.errors.LoadError
import app.quatalio.flow.CreateAction as FlowCreateAction
import app.quatalio.flow.ViewAction
import app.items.ClickItem
import app.items.DisplayMode
import app.launchmode.Navigator
import app.map.model.GoToUserLocation
import app.map.model.MapPoint
import app.map.model.MapPointSelected
import app.map.model.MarkerColor
import app.map.model.MoveToAction
import app.map.model.WBCameraPosition
import app.map.model.WBMapViewState
import app.map.model.ZoomIn
import app.map.model.ZoomInClicked as ZoomInClick
import app.map.model.ZoomOut
import app.map.model.ZoomOutClicked as ZoomOutClick
import app.navigation3.PupToScReadyRoutesScreen
import app.cart.model.TaskType
import app.cart.model.WarehouseItem
import app.office.store.AvailableBoxRepository
import app.office.store.BoxesProvider
import app.routes.view.OfficeSelected
import app.routes.view.CloseEvent
import app.pages.PageCache
import app.payments.PaymentSummaryLoader
import app.fetch.FetchConfig
import app.officedata.requestOffices
import app.request3.RequestType
import app.requestrunner.runRequest
import app.selection.UnloadingRequest
import settings.SettingsStore
import app.permissions.request.requestPermissionWithAction
import permissions.PermissionType
import app.tasks.TaskRunner
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.unloading.UnloadingBS
import app.ui.util.toMarker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The first state holds an empty map state and DisplayMode.LOADING, and startLoading later sets
 * searchListState to DISPLAY or ERROR.
 */
class ArrivalSelectionViewModel(
    private val navigator: Navigator,
    private val repository: RemoteDataSource,
    private val basketState: LoadingDataSource,
    private val taskRunner: TaskRunner,
    private val boxesProvider: BoxesProvider,
    private val httpClient: FetchConfig,
    private val settingsStore: SettingsStore,
    private val taskApi: TaskApi,
    private val availableBoxRepository: AvailableBoxRepository,
    private val syncStore: SyncStore,
    private val sheetCallback: PermissionChecker,
    private val scopedTaskHost: ScopedTaskHost,
    private val pageCache: PageCache,
    private val analyticsTracker: AnalyticsTracker,
    private val paymentSummaryLoader: PaymentSummaryLoader,
) : BaseViewModel<SelectionTaskPupToScViewState>(
    SelectionTaskPupToScViewState(
        WBMapViewState(),
        null,
        null,
        UnloadingBS.Empty,
        "",
        emptyList(),
        DisplayMode.LOADING,
        false,
        UnloadingBS.Empty,
        false,
        null,
        null,
    ), "SelectionTaskPupToScScreenStateKey"
) {

    /**
     * The office shown on the card, where null means no office is chosen. ClickItem and
     * MapPointSelected set it, DismissOfficeCard and CloseEvent clear it, and its id is read as a
     * Long for navigation, add and delete.
     */
    private val selectedOffice = MutableStateFlow<MapPoint?>(null)
    /**
     * The second part holds the offices from requestOffices, or null before loading or after a
     * failed request. The first part is the point whose id addSelectedOffice falls back to, and
     * startLoading sets it to null.
     */
    private val selectedCity = MutableStateFlow<Pair<MapPoint?, List<WarehouseItem>?>?>(null)
    private val searchQuery = MutableStateFlow("")
    private val errorState = MutableStateFlow<MapPoint?>(null)
    private val scrollOffset = MutableStateFlow(0f)
    /**
     * Records how the current office was chosen, as SEARCH_RESULT or MAP_PIN. OfficeSelected logs
     * it as selection_source, or as "null" if no office was ever chosen.
     */
    private val screenMode = MutableStateFlow<UnloadingRequest?>(null)
    private val stateLock = Any()
    private var isFirstLoad = true
    private var isStarted = false
    /**
     * Stops startLoading from running its work twice. onCleared resets it.
     */
    private var isObserving = false

    /**
     * startLoading sets isObserving before its first launch, so whichever call comes second, here
     * or in onStart, returns at once.
     */
    init {
        viewModelScope.launch { ensureOfficeSelected() }
        viewModelScope.launch { startLoading() }
    }

    // Moves the camera to the warehouse of the current task unless errorState is already set.
    private suspend fun ensureOfficeSelected() {
        // A set errorState stops the camera from moving to the task warehouse.
        if (errorState.value != null) {
            return
        }

        // With no current task or no warehouse on it, the camera stays where it is.
        val office = repository.fetchItem()?.warehouse ?: return

        emitWithDelay(MoveToAction(WBCameraPosition(office.coordinates)))
    }

    /**
     * Used as the failure callback of both runRequest calls. The code is sent as a string, so code
     * 404 is logged as "404".
     */
    private fun logLoadError(error: LoadError) {
        val parameters = mapOf(
            "error_type" to error.type,
            "error_code" to error.code.toString()
        )
        println("\ud83d\udcca Analytics Event: p2w_arrival_load_error with params: $parameters")
        analyticsTracker.wbAnalytics.value.logEvent("p2w_arrival_load_error", parameters)
    }

    /**
     * Only logs the back click with the payment summary turned into analytics parameters, and does
     * not navigate.
     */
    suspend fun onBackClick() {
        val parameters = paymentSummaryLoader.loadSummary().toAnalyticsParams()
        println("\ud83d\udcca Analytics Event: p2w_arrival_back_click with params: $parameters")
        analyticsTracker.wbAnalytics.value.logEvent("p2w_arrival_back_click", parameters)
    }

    override suspend fun onStart() {
        super.onStart()

        isFirstLoad = true

        // ensureOfficeSelected runs as the action passed along with the location permission
        // request.
        requestPermissionWithAction(PermissionType.LOCATION, sheetCallback) { ensureOfficeSelected() }

        // On the first start loading is launched in viewModelScope. Later starts call startLoading
        // directly, which does nothing unless onCleared has reset isObserving.
        if (!isStarted) {
            viewModelScope.launch {
                isStarted = true
                startLoading()
            }
        } else {
            startLoading()
        }

        // These collectors run in screenJob, so they last only as long as the screen is shown.
        // The chosen office becomes the map's selected point, which the card shows (nothing read it).
        CoroutineScope(screenJob).launch { selectedOffice.collect { point -> updateState { copy(mapState = mapState.copy(selectedPoint = point)) } } }
        CoroutineScope(screenJob).launch { searchQuery.collect() }
        CoroutineScope(screenJob).launch { screenMode.collect() }
        CoroutineScope(screenJob).launch { errorState.collect() }
        CoroutineScope(screenJob).launch { scrollOffset.collect() }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ClickItem -> {
                val points = state.value.mapState.points
                // Both ids are converted with toLong before they are compared. When no point
                // matches, selectedOffice becomes null and the selection is cleared.
                selectedOffice.update { points.firstOrNull { it.id.toLong() == event.id.toLong() } }
                // The selection source is recorded so OfficeSelected can report whether the
                // office came from search or from a map pin.
                screenMode.update { UnloadingRequest.SEARCH_RESULT }
            }

            is CreateAction -> navigator.handleEffect(Waybill(FlowCreateAction(false)))
            is SupportAction -> navigator.handleEffect(Waybill(ViewAction()))

            is OnChangeSearch -> {
                updateState { copy(searchQuery = event.value) }
                searchQuery.update { event.value }
            }

            is SearchClick -> {
                val parameters = paymentSummaryLoader.loadSummary().toAnalyticsParams()
                println("\ud83d\udcca Analytics Event: p2w_arrival_search_click with params: $parameters")
                analyticsTracker.wbAnalytics.value.logEvent("p2w_arrival_search_click", parameters)
            }

            // The arrival routes are the ready routes to the office on the card (PupToScReadyRoutesScreen).
            is ConnectLambda -> navigator.navigate(PupToScReadyRoutesScreen(selectedOffice.value?.id?.toLong() ?: return))
            is MapPointSelected -> {
                selectedOffice.update { event.point }
                screenMode.update { UnloadingRequest.MAP_PIN }
            }

            is ZoomInClick -> emitWithDelay(ZoomIn)
            is ZoomOutClick -> emitWithDelay(ZoomOut)

            is GoToUserLocation -> {
                // Runs the same permission-guarded ensureOfficeSelected as onStart, then logs the
                // geo click.
                requestPermissionWithAction(PermissionType.LOCATION, sheetCallback) { ensureOfficeSelected() }
                val parameters = paymentSummaryLoader.loadSummary().toAnalyticsParams()
                println("\ud83d\udcca Analytics Event: p2w_arrival_geo_click with params: $parameters")
                analyticsTracker.wbAnalytics.value.logEvent("p2w_arrival_geo_click", parameters)
            }

            is OfficeSelected -> {
                val params = paymentSummaryLoader.loadSummary()
                // office_id holds the raw point id, or the string "null" when no office is
                // selected.
                val officeId = selectedOffice.value?.id ?: "null"
                val source = screenMode.value?.name ?: "null"
                val parameters = params.toAnalyticsParams() +
                    mapOf("office_id" to officeId, "selection_source" to source)
                println("\ud83d\udcca Analytics Event: p2w_arrival_office_select with params: $parameters")
                analyticsTracker.wbAnalytics.value.logEvent("p2w_arrival_office_select", parameters)
                // The office details it then opened (OfficeDetailsScreen, for an OfficePoint, then
                // clearing the selection) are a screen no file holds: left out.
            }

            is AddOfficeClick -> {
                // With no selection the handler returns before HideOfficeCard, so the card stays.
                // Otherwise the card is hidden even when addSelectedOffice sends no request.
                val point = selectedOffice.value ?: return
                addSelectedOffice(point.id.toLong())
                emitWithDelay(HideOfficeCard)
            }

            is DeleteOfficeClick -> {
                val point = selectedOffice.value ?: return
                val officeId = point.id.toLong()
                // A delete still in flight blocks a second one, but the card is hidden in either
                // case. The success callback does nothing.
                if (!StateCache.hasActiveState(RequestType.DELETE_ITEM)) {
                    runRequest(
                        RequestType.DELETE_ITEM,
                        { taskApi.deleteItem(officeId) },
                        { },
                        { error -> logLoadError(error) }
                    )
                }
                emitWithDelay(HideOfficeCard)
            }

            is DismissOfficeCard -> selectedOffice.update { null }

            is CopyAddress -> basketState.copyToClipboard("address", event.address, null)

            is CloseEvent -> {
                val point = selectedOffice.value
                if (point != null) {
                    val params = paymentSummaryLoader.loadSummary()
                    // isCloseByCrossClick = true gives "cross", and any other close gives
                    // "outside_tap".
                    val closeType = if (event.isCloseByCrossClick) "cross" else "outside_tap"
                    val parameters = params.toAnalyticsParams() +
                        mapOf("office_id" to point.id, "close_type" to closeType)
                    println("\ud83d\udcca Analytics Event: p2w_arrival_card_close with params: $parameters")
                    analyticsTracker.wbAnalytics.value.logEvent("p2w_arrival_card_close", parameters)
                }
                // The selection is cleared even when no office was selected and nothing was
                // logged.
                selectedOffice.update { null }
            }

            else -> Unit
        }
    }

    /**
     * Loads the offices once and pushes them into both the map and the search list.
     */
    private fun startLoading() {
        if (isObserving) return
        isObserving = true

        viewModelScope.launch { selectedCity.collect() }
        // The offices the boxes can be taken to, on the map and in the list (nothing in the tree
        // filled them): the offices of the task type, as the SC-to-PUP selection asks for its own.
        viewModelScope.launch {
            // A null result shows the list as ERROR with no markers. An empty list shows as
            // DISPLAY with no entries.
            val offices = httpClient.requestOffices(TaskType.TO_WAREHOUSE)
            // The card's add takes the tapped office from these (selectedCity's items).
            selectedCity.value = Pair(null, offices)
            updateState {
                copy(
                    mapState = mapState.copy(points = offices.orEmpty().map { it.toMarker(MarkerColor.PRIMARY, isSelected = true, enabled = true) }),
                    searchList = offices.orEmpty(),
                    searchListState = if (offices == null) DisplayMode.ERROR else DisplayMode.DISPLAY,
                )
            }
        }
    }

    /**
     * Each missing piece makes it return silently with no request: an active ADD_ITEM, no target
     * warehouse id, no warehouse from boxesProvider, no loaded list, or no item with a matching
     * warehouseItemId. For example, tapping office 42 when fetchId returns 7 adds item 42 to
     * warehouse 7.
     */
    private suspend fun addSelectedOffice(officeId: Long) {
        if (StateCache.hasActiveState(RequestType.ADD_ITEM)) {
            return
        }

        // Falls back to the office of the selected city when the repository has none.
        val targetOfficeId = repository.fetchId()
            ?: selectedCity.value?.first?.id?.toLong()
            ?: return

        val office = boxesProvider.getWarehouse(targetOfficeId) ?: return

        val items = selectedCity.value?.second ?: return
        val item = items.firstOrNull { it.warehouseItemId == officeId } ?: return

        runRequest(
            RequestType.ADD_ITEM,
            { taskApi.addItem(item, office) },
            { },
            { error -> logLoadError(error) }
        )
    }

    /**
     * Resetting both flags lets a later start launch the loading again.
     */
    override fun onCleared() {
        isStarted = false
        isObserving = false
        GlobalScope.launch { selectedCity.value = null }
    }
}
