package app.arrival.selection

import androidx.lifecycle.viewModelScope
import app.address.AddOfficeClick
import address.CopyAddress
import app.address.DeleteOfficeClick
import app.address.DismissOfficeCard
import app.address.HideOfficeCard
import app.jallavik.AnalyticsTracker
import app.analyticsmapping.toAnalyticsMap
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.veltavel.TaskApi
import app.violations.ScopedTaskHost
import app.common.state.StateCache
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.welnovan.Waybill
import app.errors.LoadError
import app.quatalio.CreateTaskScreen
import app.quatalio.SupportScreen
import app.quatalio.flow.ActionSource
import app.quatalio.flow.ViewAction
import app.items.ClickItem
import app.items.DisplayMode
import app.launchmode.Navigator
import app.map.model.GoToUserLocation
import app.map.model.MapPoint
import app.map.model.MapPointClick
import app.map.model.MoveToAction
import app.map.model.OfficePoint
import app.map.model.WBCameraPosition
import app.map.model.WBMapViewState
import app.map.model.ZoomIn
import app.map.model.ZoomInClick
import app.map.model.ZoomOut
import app.map.model.ZoomOutClick
import app.navigation3.ArrivalRoutesScreen
import app.navigation3.OfficeDetailsScreen
import app.office.model.OfficeItem
import app.office.store.AvailableBoxRepository
import app.office.store.BoxesProvider
import app.officecard.ConfirmOfficeClick
import app.officecard.OfficeCardClosed
import app.pages.PageCache
import app.payments.PaymentSummaryLoader
import app.request2.HttpClient
import app.request3.RequestType
import app.requestrunner.runRequest
import app.selection.UnloadingRequest
import settings.SettingsStore
import app.support.checkPermission
import app.tasks.TaskRunner
import app.ui.common.BasketState
import app.ui.common.SheetCallback
import app.unloading.UnloadingBS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Screen model for choosing an arrival office on a map: keeps the current pin, search query and
 * selection source, and sends analytics for each user step.
 */
class ArrivalSelectionViewModel(
    private val navigator: Navigator,
    private val repository: RemoteDataSource,
    private val actionSource: ActionSource,
    private val basketState: BasketState,
    private val taskRunner: TaskRunner,
    private val boxesProvider: BoxesProvider,
    private val httpClient: HttpClient,
    private val settingsStore: SettingsStore,
    private val taskApi: TaskApi,
    private val availableBoxRepository: AvailableBoxRepository,
    private val syncStore: SyncStore,
    private val sheetCallback: SheetCallback,
    private val scopedTaskHost: ScopedTaskHost,
    private val pageCache: PageCache,
    private val pageCache2: TaskApi,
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

    private val selectedOffice = MutableStateFlow<MapPoint?>(null)
    private val selectedCity = MutableStateFlow<Pair<OfficePoint?, List<OfficeItem>?>?>(null)
    private val searchQuery = MutableStateFlow("")
    private val errorState = MutableStateFlow<MapPoint?>(null)
    private val scrollOffset = MutableStateFlow(0f)
    private val screenMode = MutableStateFlow<UnloadingRequest?>(null)
    private val stateLock = Any()
    private var isFirstLoad = true
    private var isStarted = false
    private var isObserving = false

    /**
     * The camera move and the start of loading run as separate coroutines, so neither waits for
     * the other.
     */
    init {
        viewModelScope.launch { ensureOfficeSelected() }
        viewModelScope.launch { startLoading() }
    }

    // Moves the camera to the office of the current session unless errorState is already set.
    private suspend fun ensureOfficeSelected() {
        // A set errorState stops the camera from moving to the session office.
        if (errorState.value != null) {
            return
        }

        // With no open session or no office on it, the camera stays where it is.
        val office = repository.openSession()?.office ?: return

        sendEffect(MoveToAction(WBCameraPosition(office.coordinates)))
    }

    private fun logLoadError(error: LoadError) {
        val parameters = mapOf(
            "error_type" to error.type,
            "error_code" to error.code.toString()
        )
        println("\ud83d\udcca Analytics Event: p2w_arrival_load_error with params: $parameters")
        analyticsTracker.analytics.value.logEvent("p2w_arrival_load_error", parameters)
    }

    override suspend fun onCreate() {
        val parameters = paymentSummaryLoader.loadParams().toAnalyticsMap()
        println("\ud83d\udcca Analytics Event: p2w_arrival_back_click with params: $parameters")
        analyticsTracker.analytics.value.logEvent("p2w_arrival_back_click", parameters)
        super.onCreate()
    }

    override suspend fun onStart() {
        super.onStart()

        // Reset on every start, so each return to the screen counts as a first load.
        isFirstLoad = true

        checkPermission(ViewAction.LOCATION, sheetCallback) { ensureOfficeSelected() }

        // On the first start loading is launched as a separate coroutine; later starts call it
        // directly, and startLoading itself returns early once observing has begun.
        if (!isStarted) {
            viewModelScope.launch {
                isStarted = true
                startLoading()
            }
        } else {
            startLoading()
        }

        // These collectors run in startedContext, so they last only as long as that context.
        CoroutineScope(startedContext).launch { selectedOffice.collect() }
        CoroutineScope(startedContext).launch { searchQuery.collect() }
        CoroutineScope(startedContext).launch { screenMode.collect() }
        CoroutineScope(startedContext).launch { errorState.collect() }
        CoroutineScope(startedContext).launch { scrollOffset.collect() }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ClickItem -> {
                val points = state.value.mapState.points
                // Ids are compared as Long on both sides, so a list item matches the map point
                // with the same numeric id.
                selectedOffice.update { points.firstOrNull { it.id.toLong() == event.id.toLong() } }
                // The selection source is recorded so ConfirmOfficeClick can report whether the
                // office came from search or from a map pin.
                screenMode.update { UnloadingRequest.SEARCH_RESULT }
            }

            is CreateAction -> navigator.dispatch(Waybill(CreateTaskScreen(false)))
            is SupportAction -> navigator.dispatch(Waybill(SupportScreen()))

            is SearchQueryChanged -> {
                // The query goes both to the rendered state and to the searchQuery flow.
                setState { it.copy(searchQuery = event.query) }
                searchQuery.update { event.query }
            }

            is SearchClick -> {
                val parameters = paymentSummaryLoader.loadParams().toAnalyticsMap()
                println("\ud83d\udcca Analytics Event: p2w_arrival_search_click with params: $parameters")
                analyticsTracker.analytics.value.logEvent("p2w_arrival_search_click", parameters)
            }

            is ConnectLambda -> navigator.navigate(ArrivalRoutesScreen)

            is MapPointClick -> {
                selectedOffice.update { event.point }
                screenMode.update { UnloadingRequest.MAP_PIN }
            }

            is ZoomInClick -> sendEffect(ZoomIn)
            is ZoomOutClick -> sendEffect(ZoomOut)

            is GoToUserLocation -> {
                checkPermission(ViewAction.LOCATION, sheetCallback) { ensureOfficeSelected() }
                val parameters = paymentSummaryLoader.loadParams().toAnalyticsMap()
                println("\ud83d\udcca Analytics Event: p2w_arrival_geo_click with params: $parameters")
                analyticsTracker.analytics.value.logEvent("p2w_arrival_geo_click", parameters)
            }

            is ConfirmOfficeClick -> {
                val params = paymentSummaryLoader.loadParams()
                // Missing values are sent as the text "null" so the event always carries both
                // keys.
                val officeId = selectedOffice.value?.id ?: "null"
                val source = screenMode.value?.name ?: "null"
                val parameters = params.toAnalyticsMap() +
                    mapOf("office_id" to officeId, "selection_source" to source)
                println("\ud83d\udcca Analytics Event: p2w_arrival_office_select with params: $parameters")
                analyticsTracker.analytics.value.logEvent("p2w_arrival_office_select", parameters)

                val point = selectedOffice.value
                // Navigation happens only for an OfficePoint; any other MapPoint is logged but
                // keeps its selection.
                if (point is OfficePoint) {
                    navigator.navigate(OfficeDetailsScreen(point.id.toLong()))
                    // The selection is cleared after navigating so the card is not shown again on
                    // return.
                    selectedOffice.update { null }
                }
            }

            is AddOfficeClick -> {
                // With no selected pin the card action is ignored, so the card stays open and no
                // request is sent.
                val point = selectedOffice.value ?: return
                addSelectedOffice(point.id.toLong())
                sendEffect(HideOfficeCard)
            }

            is DeleteOfficeClick -> {
                val point = selectedOffice.value ?: return
                val officeId = point.id.toLong()
                // While a DELETE_ITEM request is still active in StateCache a second tap sends
                // nothing, but the card is still hidden below.
                if (!StateCache.hasActiveState(RequestType.DELETE_ITEM)) {
                    runRequest(
                        RequestType.DELETE_ITEM,
                        { taskApi.deleteItem(officeId) },
                        { },
                        { error -> logLoadError(error) }
                    )
                }
                sendEffect(HideOfficeCard)
            }

            is DismissOfficeCard -> selectedOffice.update { null }

            is CopyAddress -> basketState.copyToClipboard("address", event.address, null)

            is OfficeCardClosed -> {
                // The close event is logged only when a pin was selected, yet the selection is
                // cleared in both cases.
                val point = selectedOffice.value
                if (point != null) {
                    val params = paymentSummaryLoader.loadParams()
                    // byCross true gives "cross"; any other close is reported as "outside_tap".
                    val closeType = if (event.byCross) "cross" else "outside_tap"
                    val parameters = params.toAnalyticsMap() +
                        mapOf("office_id" to point.id, "close_type" to closeType)
                    println("\ud83d\udcca Analytics Event: p2w_arrival_card_close with params: $parameters")
                    analyticsTracker.analytics.value.logEvent("p2w_arrival_card_close", parameters)
                }
                selectedOffice.update { null }
            }

            else -> Unit
        }
    }

    private fun startLoading() {
        // Guards against a second selectedCity collector when both init and onStart call this.
        if (isObserving) return
        isObserving = true

        viewModelScope.launch { selectedCity.collect() }
    }

    private suspend fun addSelectedOffice(officeId: Long) {
        // Only one ADD_ITEM request runs at a time; a repeat tap while one is active returns
        // before any lookups.
        if (StateCache.hasActiveState(RequestType.ADD_ITEM)) {
            return
        }

        // Falls back to the office of the selected city when the repository has none.
        val targetOfficeId = repository.getSelectedOfficeId()
            ?: selectedCity.value?.first?.id?.toLong()
            ?: return

        val office = boxesProvider.getWarehouse(targetOfficeId) ?: return

        // The item must be found in the second element of selectedCity by the tapped id; if the
        // list is null or has no match, no request is sent.
        val items = selectedCity.value?.second ?: return
        val item = items.firstOrNull { it.id == officeId } ?: return

        runRequest(
            RequestType.ADD_ITEM,
            { taskApi.addItem(item, office) },
            { },
            { error -> logLoadError(error) }
        )
    }

    override fun onCleared() {
        // Flags are reset so a new start begins loading again.
        isStarted = false
        isObserving = false
        // The cached city and its items are dropped once the model is cleared.
        GlobalScope.launch { selectedCity.value = null }
    }
}
