package app.delivery.sheets

import androidx.lifecycle.viewModelScope
import app.actions.ActionSource
import app.cart.model.LoadOperation
import app.cart.model.RoutePoint
import app.cart.model.Shipment
import app.checkout.model.HelperUtils
import app.claims.ClaimsCategory
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.delivery2.RouteFactory
import app.delivery6.allItemsFinished
import app.delivery6.buildTaskInfo
import app.delivery6.buildTaskSummary
import app.delivery6.filterVisibleTasks
import app.delivery6.getOwnerType
import app.delivery6.getStatusColor
import app.delivery6.getWarehouseState
import app.delivery6.DisplayState
import app.delivery6.ReturnInitiator
import app.jallavik.AnalyticsTracker
import app.jallavik.ConnectionState
import app.label.ActionType2
import app.label.Level2
import app.launchmode.Navigator
import app.map.model.ClientPoint
import app.map.model.MapPoint
import app.map.model.WBMapViewState
import app.map.model.Warehouse
import app.map.model.WarehousePartner
import app.navigation3.IconLibrary
import app.quatalio.flow.CourierTaskSteps
import app.quatalio.flow.ScanUnloadingWarehouse
import app.repository.StoreRepository
import app.ui.common2.UiHelper
import app.veltavel.RemoteDataSource
import app.welnovan.CourierTask
import app.caldarel.CallClientScreen
import app.delivery6.AssistanceRequest
import app.delivery6.isFinishedItem
import app.qr.events.PrimaryTapEvent
import app.cargo2.ResponseParser
import app.cart.model.VehicleArrivalStatus
import app.model3.TripNotificationType
import app.photo2.completeShipment
import app.quatalio.flow.NoneOption
import app.shipment.actions2.ShipmentAction
import app.welnovan.SelectionTask
import app.quatalio.flow.ScanClientIssue
import clock.ClockProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import settings.SettingsStore

/**
 * The courier's map of a route with several unloading points (MultiUnloadingMapScreen, the flow
 * step CourierTaskSteps.MultiUnloading). It shows the route's points from the stored shipment as
 * map markers and as a list: the clients with their badges, and the warehouses in a loading and an
 * unloading block. The constructor is DefinitionDispatcher kind 7's.
 *
 * What it does is taken from its pieces in the tree: the list rows and their badges from
 * buildTaskSummary/buildTaskInfo, the markers and the filter from
 * LoadSheetsCoroutine.loadSheets, the state's fields from StateBuilderLambda, the refresh every
 * 30 seconds from ClientStateCoroutine, the events from ValueEventSender and IndexedCallbackInvoker
 * (the tabs and the filter), the client's order details sheet as CallClientViewModel shows it;
 * the route's end by the state's own fields (Finish, the complete dialog, the completion's progress).
 */
class MultiUnloadingMapViewModel(
    val navigator: Navigator,
    val analyticsTracker: AnalyticsTracker,
    val storeRepository: StoreRepository,
    val loadingDataSource: LoadingDataSource,
    val actionSource: ActionSource,
    val offerAnalyticsTracker: AnalyticsTracker,
    val settingsStore: SettingsStore,
    val remoteDataSource: RemoteDataSource,
    val permissionChecker: PermissionChecker,
    val connectionState: ConnectionState,
    val clockProvider: ClockProvider,
) : BaseViewModel<MultiUnloadingMapViewState>(MultiUnloadingMapViewState(), "MultiUnloadingMapScreenStateKey") {

    private var shipment: Shipment? = null

    init {
        // ClientStateCoroutine.refreshWhileActive: the first refresh 30 seconds after start, then
        // again 30 seconds after each one ends, while the scope lives.
        viewModelScope.launch {
            while (isActive) {
                delay(30_000)
                refreshShipments()
            }
        }
    }

    override suspend fun onStart() {
        updateState { copy(isLoading = true) }
        refreshShipments()
        storeRepository.observeShipment().collect { route ->
            shipment = route
            loadRoute()
        }
    }

    /** Loads the shipment from the backend into the store; the store's observer redraws. */
    suspend fun refreshShipments() {
        HelperUtils.fetchShipment(storeRepository, analyticsTracker, {}, { _ -> updateState { copy(isLoading = false) } })
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is OnTabChange -> updateState { copy(screenType = ViewMode.entries[event.index]) }
            is SelectFilter -> {
                updateState { copy(pointsFilter = event.filter) }
                loadRoute()
            }
            is OpenOrderDetails -> openOrderDetails(event.routePointId)
            is OpenWarehouseFromList -> openWarehouse(event.routePointId)
            FinishRouteClick -> updateState { copy(showCompleteDialog = true) }
            is CompleteDialogAnswer -> {
                updateState { copy(showCompleteDialog = false) }
                if (event.confirmed) completeTask()
            }
            else -> Unit
        }
    }

    private fun routePoints(): List<RoutePoint> = shipment?.route?.routePoints?.map { it as RoutePoint } ?: emptyList()

    /** The markers, the clients' list and the two warehouse blocks of the route under the filter. */
    private suspend fun loadRoute() {
        val allTasks = routePoints()
        val filter = state.value.pointsFilter
        // EXCEPT_DONE leaves out the points whose packages are all finished.
        val tasks = if (filter == SelectionMode.EXCEPT_DONE) allTasks.filterNot { allItemsFinished(it) } else allTasks
        val markers = tasks.mapNotNull { task -> marker(task, allTasks) }
        val clients = filterVisibleTasks(tasks).map { buildTaskSummary(it) }
        val loading = warehouseBlock(tasks, allTasks, LoadOperation.LOAD)
        val unloading = warehouseBlock(tasks, allTasks, LoadOperation.UNLOAD)
        val id = shipment?.id
        updateState {
            copy(
                mapState = WBMapViewState(IconLibrary.spreadOverlappingMarkers(markers), mapState.selectedPoint, mapState.userLocation),
                taskId = id, isLoading = false, clientListItems = clients, loadingBlock = loading, unloadingBlock = unloading,
                // The route is done once the courier has departed from every point (or has nothing left at it).
                isShowFinishButton = allTasks.isNotEmpty() && allTasks.all { it.status == VehicleArrivalStatus.VEHICLE_DEPARTED || allItemsFinished(it) },
            )
        }
    }

    /** The route's end: the shipment completed (COMPLETE_TASK), then the task selection, the trip over. */
    private suspend fun completeTask() {
        val id = shipment?.id ?: return
        updateState { copy(isLoadingCompleteTask = true) }
        ResponseParser.execute(
            requestType = ShipmentAction.COMPLETE_TASK,
            request = { completeShipment(id) },
            onError = { _ -> updateState { copy(isLoadingCompleteTask = false) } },
            onSuccess = { navigator.handleEffect(SelectionTask(NoneOption, snackBarType = TripNotificationType.TRIP_IS_OVER)) },
        )
    }

    /** A point's marker by its owner; points without coordinates or of no known type get none. */
    private fun marker(task: RoutePoint, allTasks: List<RoutePoint>): MapPoint? {
        val coords = task.point?.coordinates ?: return null
        val color = getStatusColor(task, allTasks)
        return when (getOwnerType(task)) {
            ReturnInitiator.CUSTOMER -> ClientPoint(task.id, coords.latitude, coords.longitude, false, true, color, false)
            ReturnInitiator.AUTO_RETURN_PARTNER -> ClientPoint(task.id, coords.latitude, coords.longitude, false, true, color, true)
            ReturnInitiator.WB_WAREHOUSE -> Warehouse(task.id, coords.latitude, coords.longitude, false, true, color)
            ReturnInitiator.WB_PARTNER -> WarehousePartner(task.id, coords.latitude, coords.longitude, false, true, color, false)
            null -> null
        }
    }

    /** The warehouses with packages of [action], WB's and partners' apart; null when there are none. */
    private fun warehouseBlock(tasks: List<RoutePoint>, allTasks: List<RoutePoint>, action: LoadOperation): WarehousesBlockViewState? {
        val points = tasks.filter { task -> task.packages.any { it.action == action } }
        val wb = points.filter { getOwnerType(it) == ReturnInitiator.WB_WAREHOUSE }
        val partners = points.filter { getOwnerType(it) == ReturnInitiator.WB_PARTNER }
        if (wb.isEmpty() && partners.isEmpty()) return null
        return WarehousesBlockViewState(
            title = if (action == LoadOperation.LOAD) ActionType2.Loading else ActionType2.Unloading,
            wbWarehouses = wb.map { buildTaskInfo(it, allTasks, action) },
            partnerWarehouses = partners.map { buildTaskInfo(it, allTasks, action) },
        )
    }

    /** The client's order details sheet, as the call screen shows it; its actions come back here. */
    private suspend fun openOrderDetails(routePointId: String) {
        val summary = storeRepository.getSummary()
        if (summary?.route?.routePoints?.any { (it as RoutePoint).id == routePointId } == true) {
            val sheet = RouteFactory.createRoute(summary, routePointId, null, false, 56)
            UiHelper.showBottomSheet("OrderDetailsBS", sheet) { if (it is PrimaryTapEvent) openClientStep(routePointId, sheet.primaryAction) else handleEvent(it) }
        } else {
            UiHelper.postToastMessage(message = Level2.NoDataFromServer, icon = ClaimsCategory.WARNING)
        }
    }

    /**
     * The order sheet's primary action (as DeliveryStatusHelper.buildActionPlan picks it): the call to
     * the client, or the client's step as PackageDetailsViewModel opens it for a client point: the
     * unloading scan while packages are to be handed over, else the box photos of the returns.
     */
    private fun openClientStep(routePointId: String, action: AssistanceRequest) {
        val point = routePoints().firstOrNull { it.id == routePointId } ?: return
        UiHelper.postInfoMessage("OrderDetailsBS")
        when {
            action == AssistanceRequest.NONE -> Unit
            action == AssistanceRequest.CALL -> navigator.navigate(CallClientScreen(routePointId, (point.point?.extraPhoneCode ?: 0) > 0))
            point.packages.any { it.action == LoadOperation.UNLOAD && !isFinishedItem(it) } -> navigator.handleEffect(CourierTask(ScanClientIssue(routePointId)))
            else -> navigator.handleEffect(CourierTask(CourierTaskSteps.ZenbeTecClient(routePointId)))
        }
    }

    /** A warehouse of the list opens its loading or unloading scan, by what the warehouse waits for. */
    private fun openWarehouse(routePointId: String) {
        val allTasks = routePoints()
        val point = allTasks.firstOrNull { it.id == routePointId } ?: return
        when (getWarehouseState(point, allTasks)) {
            DisplayState.Loading -> navigator.handleEffect(CourierTask(CourierTaskSteps.ScanLoadingWarehouse(routePointId)))
            DisplayState.Unloading -> navigator.handleEffect(CourierTask(ScanUnloadingWarehouse(routePointId)))
            DisplayState.Info -> Unit
        }
    }
}
