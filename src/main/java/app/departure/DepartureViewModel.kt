/*
 * Drives the departure screen where a driver picks an SC_SC warehouse on a map or through a text
 * search. On creation it loads those warehouses as map points and moves the camera to the shift's
 * warehouse, and from then on collectors copy private flows (search text, selected office, open
 * sheet and dialogs) into ViewState. handleEvent turns each UiAction into a flow update, a
 * navigation, a driver-status request or an analytics event, and most branches first build
 * CommonParams through getCommonParams. Search results come from search against the loaded
 * warehouses, so they stay empty until loadWarehouses has finished. Picking an office, directly or
 * after a shift opens, clears the selection and the query and navigates to the ready-routes screen
 * with type SC_SC.
 */
package app.departure

import androidx.lifecycle.viewModelScope
import app.actions.ActionSource
import permissions.PermissionType
import app.analytics.params.toAnalyticsParams
import app.analytics3.CommonParams
import app.analytics3.PinType
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.request3.RequestType
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.dialogs.GoOfflineDialog
import app.dialogs.HelpDialog
import app.dialogs.LineOutSheet
import app.dispatch.endpoints.ServiceHolder
import app.session2.MapMode
import app.flow11.ErrorFailure
import app.flow11.OpenShiftUseCase
import app.flow11.ShiftOpened
import app.flow11.UpdateShiftStatusUseCase
import app.fuel3.PartnerService
import app.claims.ClaimsCategory
import app.items.ClickItem
import app.label.ButtonText
import app.label.DialogText
import app.label.LocalizedText
import app.label.OnlineTexts
import app.locale2.Translations
import app.model.LatLng2
import app.map.model.WBCameraPosition
import app.map.model.GoToUserLocation
import app.map.model.MapPoint
import app.map.model.MoveToAction
import app.map.model.MapPointSelected
import app.map.model.MarkerColor
import app.map.model.Warehouse
import app.cart.model.WarehouseItem
import app.fetch.FetchConfig
import app.officedata.requestOffices
import org.koin.core.context.GlobalContext
import app.map.model.ZoomIn
import app.map.model.ZoomInClicked
import app.map.model.ZoomOut
import app.map.model.ZoomOutClicked
import app.message.TextMessage
import app.navigation3.ScToPupReadyRoutesScreen
import app.cart.model.TaskType
import app.navigation3.EldaRoScreen
import app.notify.showMessage
import app.office.actions.CardDismissed
import app.office.actions.OpenTasksClicked
import app.office.actions.StartShiftClicked
import app.routes.view.CloseEvent
import app.office.card.SelectOfficeClicked
import app.office.store.BoxesProvider
import app.permissions.request.requestPermissionWithAction
import app.onlineinfo.setDriverOnline
import app.request.executeRequest
import app.request2.SyncRepository
import app.launchmode.Navigator
import app.search.SearchSession
import app.jallavik.AnalyticsTracker
import app.settings.SettingsHolder
import status.ShiftStatus
import app.shift2.ShiftDomain
import session.ConnectLambda
import app.ui.common2.UiHelper
import app.variant.Variant
import app.locale2.SingleTextTranslations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.restperiod.RestPeriodChecker
import kotlin.time.Duration.Companion.milliseconds

/**
 * ViewModel for the Departure screen, coordinating between UI interactions and map state.
 */

class DepartureViewModel(
    val view32Presenter: Navigator,
    private val offlineRepository: BoxesProvider,
    private val shiftDetailRepository: ActionSource,
    private val analyticsSetup: RestPeriodChecker,
    private val cashCollectionRepository: ServiceHolder,
    private val shiftMetaProvider: RemoteDataSource,
    private val stringManager: SyncRepository,
    private val dashboardProvider: SettingsHolder,
    private val ticketRepository: ActionSource,
    private val driverShiftStatusSubscription: LocationRepository,
    private val locationPermissionSetup: PermissionChecker,
    private val securityRepository: OpenShiftUseCase,
    private val geoServicePinUseCase: ShiftDomain,
    private val geoServiceCommentUseCase: UpdateShiftStatusUseCase,
    private val analyticsLogger: AnalyticsTracker,
    private val taskNavigator: PartnerService,
) : BaseViewModel<ViewState>(ViewState(), "SelectionTaskScToScScreenStateKey") {

    companion object {
        const val zeroIndex = 0

        val debounceDuration = 500.milliseconds
    }

    private var searchJob: Job? = null

    /**
     * Set by showOfflineWarning so that method runs only once, and onStart then calls
     * showLocationWarning instead of reloading the office info; onCleared sets it back to false.
     */
    private var isOfflineHandled = false

    /**
     * Keeps showLocationWarning to a single run until onCleared resets it.
     */
    private var isLocationWarningShown = false

    /**
     * The only source of the search text: init mirrors it into lastQuery and into the state's
     * query and results, and onStart cancels searchJob whenever it becomes empty.
     */
    private val queryText = MutableStateFlow("")
    private var lastQuery: String? = null
    /**
     * Counts OnChangeSearch events since the last SearchClicked on a blank field, reported as
     * queries_count on a result click; typing "1", "12", "123" after opening search gives 3.
     */
    private var queryCount = 0

    /**
     * The location the camera should follow, null until showOfflineWarning feeds it from the
     * user-location repository; while it is non-null, loadOfficeInfo returns early, so the
     * warehouse position never overrides it.
     */
    private val pendingOfficeCard = MutableStateFlow<LatLng2?>(null)
    private val mapZoom = MutableStateFlow(0f)
    /**
     * These three flows hold null while their sheet or dialog is closed; init copies each into
     * ViewState, and resetStates closes them all.
     */
    private val bottomSheetState = MutableStateFlow<LineOutSheet?>(null)
    private val cardState = MutableStateFlow<GoOfflineDialog?>(null)
    private val listState = MutableStateFlow<HelpDialog?>(null)
    /**
     * Null until the first selection, true after a map pin, false after a list result;
     * SelectOfficeClicked reports MAP only for true, so null also counts as LIST.
     */
    private val isMapMode = MutableStateFlow<Boolean?>(null)
    private val selectedOffice = MutableStateFlow<MapPoint?>(null)

    private val stateLock = Any()

    /**
     * Lets the onStart collector move the camera to the pending location only once per start;
     * onGeoClick sets it back to true when no location is known yet, so the first fix recentres
     * the map.
     */
    private var isInitialLoad = true

    // Above init: the warehouses' load it starts can end while the constructor still runs, and
    // initialisers below init would then empty what it loaded (the search found no office).
    private var warehouses: List<WarehouseItem> = emptyList()
    /**
     * Built from warehouses in the same order, each point keyed by its warehouse id as a string,
     * which is how search maps matches back to points.
     */
    private var warehousePoints: List<MapPoint> = emptyList()

    init {
        // Moves the camera to the shift's warehouse at creation, unless a pending location already
        // exists.
        viewModelScope.launch { loadOfficeInfo() }
        viewModelScope.launch { queryText.collect { query -> lastQuery = query } }
        // The screen's state follows the search text, the open office card and the sheets (their
        // collectors stand in no file; as the SC-to-PUP selection's init mirrors its flows).
        viewModelScope.launch { queryText.collect { query -> updateState { copy(query = query, searchResults = search(query)) } } }
        viewModelScope.launch { selectedOffice.collect { office -> updateState { copy(selectedOffice = office) } } }
        viewModelScope.launch { bottomSheetState.collect { sheet -> updateState { copy(lineOutSheet = sheet) } } }
        viewModelScope.launch { cardState.collect { dialog -> updateState { copy(goOfflineDialog = dialog) } } }
        viewModelScope.launch { listState.collect { dialog -> updateState { copy(helpDialog = dialog) } } }
        // The SC-to-SC warehouses on the map (DriverStatusPollingCoroutine kind 3 asks them every
        // 15 s as warehousesRepository::getWarehouses, through R8 pieces no file holds): asked once,
        // as the SC-to-PUP selection asks its offices.
        viewModelScope.launch { loadWarehouses() }
    }

    private suspend fun loadWarehouses() {
        // A null answer from requestOffices leaves both lists empty, so every search finds
        // nothing.
        warehouses = GlobalContext.get().get<FetchConfig>().requestOffices(TaskType.SC_SC) ?: return
        // Every point is a non-clustered Warehouse with the primary marker colour, placed at the
        // warehouse coordinates.
        warehousePoints = warehouses.map { Warehouse(it.warehouseItemId.toString(), it.coordinates.latitude, it.coordinates.longitude, false, true, MarkerColor.PRIMARY) }
        // Results are recomputed for the query already in the state, so text typed before the load
        // ends is matched once the data arrives.
        updateState { copy(mapState = mapState.copy(points = warehousePoints), searchResults = search(query)) }
    }

    // A query of digits only looks for an office id, any other for a part of the address (as the
    // search analytics tell them apart); an empty query finds nothing.
    private fun search(query: String): List<MapPoint> {
        // A blank query such as "  " returns no results before any filtering.
        if (query.isBlank()) return emptyList()
        val found = warehouses.filter {
            // The digit test uses the untrimmed query: "12" matches id 4123 because "4123"
            // contains "12", but " 12" is not all digits, so it is trimmed to "12" and matched
            // case-insensitively against the address.
            if (query.all { c -> c.isDigit() }) it.warehouseItemId.toString().contains(query)
            else it.address.contains(query.trim(), ignoreCase = true)
        }.map { it.warehouseItemId.toString() }
        // Results keep the order of warehousePoints, not the order of the matches.
        return warehousePoints.filter { it.id in found }
    }

    /**
     * Only records the back-click event; no navigation happens in this method.
     */
    suspend fun onBackClick() {
        val params = getCommonParams().toAnalyticsParams()
        // Every analytics event in this class is printed to standard output first and then sent
        // through wbAnalytics with the same params.
        println("\uD83D\uDCCA Analytics Event: w2w_departure_back_click with params: $params")
        analyticsLogger.wbAnalytics.value.logEvent("w2w_departure_back_click", params)
    }

    override suspend fun onStart() {
        super.onStart()
        // Re-arms the one-time camera move for this start of the screen.
        isInitialLoad = true
        // The permission helper's action is showOfflineWarning, which starts following the user's
        // location.
        requestPermissionWithAction(PermissionType.LOCATION, locationPermissionSetup) { showOfflineWarning() }
        // Before the location flow is running, the office info is loaded again; after that,
        // showLocationWarning loads it at most once more.
        if (!isOfflineHandled) {
            viewModelScope.launch { loadOfficeInfo() }
        } else {
            showLocationWarning()
        }
        // These collectors run in a scope built on screenJob rather than viewModelScope, so
        // cancelling that job ends them, and each start adds a new pair.
        CoroutineScope(screenJob).launch {
            pendingOfficeCard.collect { location ->
                if (location != null && isInitialLoad) {
                    isInitialLoad = false
                    emitWithDelay(MoveToAction(WBCameraPosition(location)))
                }
            }
        }
        CoroutineScope(screenJob).launch {
            // Clearing the field cancels searchJob, if one is set.
            queryText.collect { query -> if (query.isEmpty()) searchJob?.cancel() }
        }
    }

    /**
     * Each UiAction type has its own branch; an event of any other type passes through the when
     * with no effect.
     */
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ClickItem -> {
                // The state is read before selectedOffice changes, so the analytics describe the
                // query and results the driver saw when clicking.
                val currentState = state.value
                val query = currentState.query
                val results = currentState.searchResults
                selectedOffice.update {
                    // Ids are compared as Long values, so the string point ids are parsed before
                    // matching; no match clears the selection.
                    currentState.mapState.points.firstOrNull { it.id.toLong() == event.id.toLong() }
                }
                isMapMode.update { false }
                val commonParams = getCommonParams()
                // The position is 1-based: the third result gives 3, and an id missing from the
                // results gives indexOfFirst's -1 plus 1, that is 0.
                val position = results.indexOfFirst { it.id == event.id } + 1
                // A query of digits only is treated as an office id
                val isOfficeId = query.all { it.isDigit() }
                // An empty query passes all { } and is reported with query_type OFFICE_ID.
                val params = commonParams.toAnalyticsParams() + mapOf(
                    "office_id" to event.id,
                    "result_position" to position.toString(),
                    "results_count" to results.size.toString(),
                    "query" to query,
                    "query_length" to query.length.toString(),
                    "query_type" to if (isOfficeId) "OFFICE_ID" else "ADDRESS",
                    "queries_count" to queryCount.toString(),
                )
                println("\uD83D\uDCCA Analytics Event: w2w_departure_search_result_click with params: $params")
                analyticsLogger.wbAnalytics.value.logEvent("w2w_departure_search_result_click", params)
            }
            is OnChangeSearch -> {
                // The input event fires only when text enters an empty field: a first value of one
                // character counts as KEYBOARD, while pasting "12345" gives PASTE with
                // query_length 5.
                if (queryText.value.isEmpty()) {
                    val commonParams = getCommonParams()
                    val isKeyboard = event.value.length == 1
                    val params = commonParams.toAnalyticsParams() + mapOf(
                        "input_method" to if (isKeyboard) "KEYBOARD" else "PASTE",
                        "query_length" to event.value.length.toString(),
                    )
                    println("\uD83D\uDCCA Analytics Event: w2w_departure_search_input with params: $params")
                    analyticsLogger.wbAnalytics.value.logEvent("w2w_departure_search_input", params)
                }
                queryText.update { event.value }
                queryCount++
                if (state.value.query.isNotEmpty() && event.value.isEmpty()) {
                    // The clear event fires when the field goes from non-empty to empty and
                    // reports the old query's length and result count.
                    val currentState = state.value
                    val commonParams = getCommonParams()
                    val params = commonParams.toAnalyticsParams() + mapOf(
                        "query_length" to currentState.query.length.toString(),
                        "results_count" to currentState.searchResults.size.toString(),
                    )
                    println("\uD83D\uDCCA Analytics Event: w2w_departure_search_clear with params: $params")
                    analyticsLogger.wbAnalytics.value.logEvent("w2w_departure_search_clear", params)
                }
            }
            is SearchClicked -> {
                // Only a click on a blank field starts a SearchSession, logs the click and view
                // events and resets queryCount; clicking while text is present does nothing.
                if (queryText.value.isBlank()) {
                    val clickCommonParams = getCommonParams()
                    SearchSession.start()
                    val clickParams = clickCommonParams.toAnalyticsParams()
                    println("\uD83D\uDCCA Analytics Event: w2w_departure_search_click with params: $clickParams")
                    analyticsLogger.wbAnalytics.value.logEvent("w2w_departure_search_click", clickParams)
                    val viewParams = getCommonParams().toAnalyticsParams()
                    println("\uD83D\uDCCA Analytics Event: w2w_departure_search_view with params: $viewParams")
                    analyticsLogger.wbAnalytics.value.logEvent("w2w_departure_search_view", viewParams)
                    queryCount = 0
                }
            }
            is TasksClicked -> {
                // Partners for whom isSecondTier is false are sent to EldaRoScreen; the
                // second-tier branch does nothing here.
                if (taskNavigator.isSecondTier()) {
                    // The effect sent here for a second-tier partner stands in no file.
                    Unit
                } else {
                    view32Presenter.navigate(EldaRoScreen)
                }
            }
            is CloseClicked -> view32Presenter.popBackStack()
            is LineOutClicked -> {
                val params = getCommonParams().toAnalyticsParams()
                println("\uD83D\uDCCA Analytics Event: w2w_line_out_click with params: $params")
                analyticsLogger.wbAnalytics.value.logEvent("w2w_line_out_click", params)
                // Opens the line-out sheet; LineOutDismissed and SelectWarehouseClicked close it
                // again.
                bottomSheetState.update { LineOutSheet }
            }
            is LineOutDismissed -> bottomSheetState.update { null }
            is SelectWarehouseClicked -> {
                // Switches the shared session's map mode to warehouse selection before closing the
                // sheet.
                ConnectLambda.sessionState.update { it.copy(mapMode = MapMode.ONLINE_SELECT_WAREHOUSE) }
                bottomSheetState.update { null }
            }
            is OfficeDeselected -> selectedOffice.update { null }
            is UpdateMapToOnlineInProcess -> {
                // Clears the query and the selection, then stores the destination office id and
                // address in the shared session state.
                queryText.update { "" }
                selectedOffice.value = null
                ConnectLambda.sessionState.update {
                    it.copy(toOfficeId = event.officeID, toOfficeAddress = event.selectedAddress)
                }
                // The id is read back from the session state, so a null officeID in the event
                // leads to the WarehouseNotSelected message instead of a request.
                val warehouseId = ConnectLambda.sessionState.value.toOfficeId
                if (warehouseId != null) {
                    // Runs setDriverOnline(warehouseId, true) under the online-status request
                    // type; both trailing handlers are empty.
                    executeRequest(
                        RequestType.UPDATE_ONLINE_DRIVER_STATUS,
                        { setDriverOnline(warehouseId, true) },
                        { },
                        { },
                    )
                } else {
                    showMessage(
                        TextMessage(
                            title = Translations.translate(OnlineTexts.Online),
                            text = Translations.translate(OnlineTexts.WarehouseNotSelected),
                        )
                    )
                }
            }
            is GoOfflineDismissed -> cardState.update { null }
            is GoOfflineClicked -> cardState.update { GoOfflineDialog }
            is GoOfflineConfirmed -> {
                // Going offline uses the destination office if set, else the origin office; with
                // neither, the FailedToGoOffline message is shown.
                val warehouseId = ConnectLambda.sessionState.value.toOfficeId
                    ?: ConnectLambda.sessionState.value.fromOfficeId
                if (warehouseId != null) {
                    executeRequest(
                        RequestType.UPDATE_ONLINE_DRIVER_STATUS,
                        { setDriverOnline(warehouseId, false) },
                        { },
                        { },
                    )
                } else {
                    showMessage(
                        TextMessage(
                            title = Translations.translate(OnlineTexts.Online),
                            text = Translations.translate(OnlineTexts.FailedToGoOffline),
                        )
                    )
                }
            }
            is HelpClicked -> listState.update { HelpDialog(null) }
            is HelpDismissed -> listState.update { null }
            is MapPointSelected -> {
                val commonParams = getCommonParams()
                val point = event.point
                // A null point is reported as a WAREHOUSE pin; only a clustered point counts as
                // CLUSTER.
                val pinType = if (point != null && point.isClustered) PinType.CLUSTER else PinType.WAREHOUSE
                val params = commonParams.toAnalyticsParams() + mapOf("pin_type" to pinType.name)
                println("\uD83D\uDCCA Analytics Event: w2w_departure_map_pin_click with params: $params")
                analyticsLogger.wbAnalytics.value.logEvent("w2w_departure_map_pin_click", params)
                // The point may be null, which clears the selection, and the mode is marked as MAP
                // in either case.
                selectedOffice.update { event.point }
                isMapMode.update { true }
            }
            is ZoomInClicked -> emitWithDelay(ZoomIn)
            is ZoomOutClicked -> emitWithDelay(ZoomOut)
            is GoToUserLocation -> {
                val params = getCommonParams().toAnalyticsParams()
                println("\uD83D\uDCCA Analytics Event: w2w_departure_geo_click with params: $params")
                analyticsLogger.wbAnalytics.value.logEvent("w2w_departure_geo_click", params)
                onGeoClick()
            }
            is SelectOfficeClicked -> {
                val commonParams = getCommonParams()
                // With no selection the id becomes the string "null", because toString is called
                // on the nullable value.
                val officeId = selectedOffice.value?.id.toString()
                val source = if (isMapMode.value == true) "MAP" else "LIST"
                val params = commonParams.toAnalyticsParams() + mapOf(
                    "office_id" to officeId,
                    "selection_source" to source,
                )
                println("\uD83D\uDCCA Analytics Event: w2w_departure_office_select with params: $params")
                analyticsLogger.wbAnalytics.value.logEvent("w2w_departure_office_select", params)
                onOfficeSelected()
            }
            is StartShiftClicked -> syncOnlineStatus()
            is OpenTasksClicked -> onOfficeSelected()
            is CloseEvent -> {
                val commonParams = getCommonParams()
                val officeId = selectedOffice.value?.id.toString()
                // Distinguishes a close by the cross from a close by clicking outside the card.
                val closeType = if (event.isCloseByCrossClick) "CROSS" else "OUTSIDE_CLICK"
                val params = commonParams.toAnalyticsParams() + mapOf(
                    "office_id" to officeId,
                    "close_type" to closeType,
                )
                println("\uD83D\uDCCA Analytics Event: w2w_departure_card_close with params: $params")
                analyticsLogger.wbAnalytics.value.logEvent("w2w_departure_card_close", params)
                selectedOffice.emit(null)
            }
            is CardDismissed -> selectedOffice.emit(null)
        }
    }

    /**
     * Closes every sheet, dialog and selection, and sets the first four session-state properties,
     * by position, to null with map mode LOADING.
     */
    private fun resetStates() {
        cardState.update { null }
        listState.update { null }
        selectedOffice.update { null }
        bottomSheetState.update { null }
        ConnectLambda.sessionState.update { it.copy(null, null, null, null, MapMode.LOADING) }
    }

    /**
     * Does nothing while a pending location exists, or when fetchItem returns null or has no
     * warehouse; otherwise it moves the camera to that warehouse. It is called from init, onStart,
     * showOfflineWarning and showLocationWarning.
     */
    private suspend fun loadOfficeInfo() {
        if (pendingOfficeCard.value != null) return
        val warehouse = shiftMetaProvider.fetchItem()?.warehouse ?: return
        emitWithDelay(MoveToAction(WBCameraPosition(warehouse.coordinates)))
    }

    /**
     * With no location info, userId and partnerId are null, but the driver id becomes the string
     * "null" because toString runs on a nullable value; currentId is the last update time as text.
     */
    suspend fun getCommonParams(): CommonParams {
        val user = driverShiftStatusSubscription.getLocations()?.info
        val userId = user?.supplierId?.toString()
        val partnerId = user?.driverEmployeeId?.toString()
        val currentId = driverShiftStatusSubscription.getLastUpdateTime()
        return CommonParams(userId, partnerId, currentId.toString(), user?.driverId.toString())
    }

    /**
     * With a known location the camera moves there; otherwise isInitialLoad is re-armed so the
     * onStart collector moves it on the first fix. In both cases location tracking starts if it
     * has not already.
     */
    suspend fun onGeoClick() {
        val location = pendingOfficeCard.value
        if (location != null) {
            emitWithDelay(MoveToAction(WBCameraPosition(location)))
        } else {
            isInitialLoad = true
        }
        showOfflineWarning()
    }

    /**
     * Returns when nothing is selected; a warehouse missing from offlineRepository gives an empty
     * address. The selection is cleared before navigating, and the query only after.
     */
    suspend fun onOfficeSelected() {
        val office = selectedOffice.value ?: return
        val warehouse = offlineRepository.getWarehouse(office.id.toLong())
        selectedOffice.emit(null)
        view32Presenter.navigate(
            ScToPupReadyRoutesScreen(office.id.toLong(), warehouse?.address ?: "", TaskType.SC_SC, false)
        )
        // Emptying the text makes the init collectors clear the state's query and results, and the
        // onStart collector cancel searchJob.
        queryText.emit("")
    }

    /**
     * Needs a selected office and runs in a fixed order: the shift status is updated, then the
     * rest check runs, and only a sufficient rest lets openShift be called with the office id.
     */
    private suspend fun syncOnlineStatus() {
        val office = selectedOffice.value ?: return
        geoServiceCommentUseCase.updateShiftStatus()
        val isRestSufficient = analyticsSetup.check()
        if (!isRestSufficient) {
            // The dialog's confirm action is empty, and the method returns, so no shift is opened
            // after insufficient rest.
            UiHelper.postCustomDialogWithDefaults(
                title = DialogText.RestBetweenShiftsBelowNorm,
                subtitle = DialogText.IfStillWantToStartShiftSendRequestToLogistician,
                icon = ClaimsCategory.TIME_V2,
                iconStyle = Variant.SECONDARY,
                confirmText = DialogText.SendRequest,
                onConfirm = { },
                dismissText = ButtonText.Cancel,
            )
            return
        }
        when (val result = securityRepository.openShift(office.id)) {
            is ShiftOpened -> {
                // A successful opening navigates exactly as OpenTasksClicked does, and a toast
                // follows only when the new status is ACTIVE.
                onOfficeSelected()
                if (result.status == ShiftStatus.ACTIVE) {
                    UiHelper.postToastMessage(
                        message = SingleTextTranslations(Translations.formatStrings(16, LocalizedText.ShiftStartedDurationHours, "16")),
                        icon = ClaimsCategory.SUCCESS,
                        iconStyle = Variant.SUCCESS,
                    )
                }
            }
            is ErrorFailure -> showMessage(result.error)
        }
    }

    /**
     * Runs once until onCleared; onStart's permission action and onGeoClick both call it.
     */
    private fun showOfflineWarning() {
        if (isOfflineHandled) return
        isOfflineHandled = true
        viewModelScope.launch { loadOfficeInfo() }
        // From then on the pending location is the driver's position (the last known fix, then
        // the tracker's), which the SC-to-PUP selection follows the same way.
        viewModelScope.launch { GlobalContext.get().get<app.location.LocationRepository>().userLocation.collect { location -> pendingOfficeCard.value = location } }
    }

    /**
     * Its only effect is one more loadOfficeInfo, which returns early once a location is pending.
     */
    private fun showLocationWarning() {
        if (isLocationWarningShown) return
        isLocationWarningShown = true
        viewModelScope.launch { loadOfficeInfo() }
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun onCleared() {
        isOfflineHandled = false
        isLocationWarningShown = false
        // The reset runs in GlobalScope because viewModelScope is cancelled once the ViewModel is
        // cleared, so a launch there would not run; resetting the shared session state also
        // affects any other reader of it.
        GlobalScope.launch { resetStates() }
    }

    private var isDeliveryMode = false
}
