package app.route2

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.account.UserManagementClient
import app.checkin.syncTransport
import app.cart.model.TaskType
import app.checkout.ReservationStateLoader
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.ReadyRoute
import app.coroutines3.VehiclePassesChecker
import app.coroutines3.WarehouseSelectorState
import app.coroutines3.WaybillReadyNotifier
import app.delivery7.TaskSuspendLambda
import app.driver.request.HttpRequester
import app.fetch.FetchConfig
import app.fuel3.PartnerService
import app.headers.LazyComponents
import app.jallavik.AnalyticsTracker
import app.launchmode.Navigator
import app.model.RouteType
import app.model.TaskDetail
import app.model.TaskOffice
import app.model3.SuccessResult
import app.model3.TabType
import app.navigation3.SelectionTaskScToSc
import app.navigation3.SelectionTaskStaffScreen
import app.navigation3.TaskStaffDetailScreen
import app.network.entities2.FullOffice
import app.pages.PageCache
import app.payments.PrileriaAnalytics
import app.payments.W2wAnalytics
import app.prileria.SettingsRepository
import app.request2.SyncRepository
import app.review.ReviewPrompt
import app.taskevents.TaskEvents
import app.transport2.TransportRequest
import appstate.TransportFlows
import app.taskmodel.RouteOffice
import app.taskmodel.SelectedRoute
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.violations.ScopedTaskHost
import clock.ClockProvider
import kotlinx.coroutines.flow.Flow
import paging.TaskPagingSource
import settings.SettingsStore
import support.TicketRepository

/**
 * The staff driver's task list (SelectionTaskStaffScreen, ComponentFactory2 kind 14): on the Routes
 * tab the tasks of the office where the driver's shift is open, 10 a page, from the task paging
 * source, a tapped task opens its details (TaskStaffDetailScreen); with no shift open the control
 * that opens the SC-to-SC departure, where a shift opens at an office; on the Requests tab the
 * transport requests from that office, a tapped one opens its details. Written from its
 * definition, its route, the paging source and the tabs of its state; the rest of its R8 pieces
 * (SyncTaskCoroutine, SyncTransportCoroutine) read members no file holds and stay out.
 */
class TasksViewModel(
    private val screen: SelectionTaskStaffScreen,
    private val navigator: Navigator,
    private val locationRepository: LocationRepository,
    private val userManagementClient: UserManagementClient,
    private val remoteDataSource: RemoteDataSource,
    private val syncRepository: SyncRepository,
    private val lazyComponents: LazyComponents,
    private val cashOrderSyncer: CashOrderSyncer,
    private val fetchConfig: FetchConfig,
    private val settingsRepository: SettingsRepository,
    private val reservationStateLoader: ReservationStateLoader,
    private val scopedTaskHost: ScopedTaskHost,
    private val pageCache: PageCache,
    private val httpRequester: HttpRequester,
    private val reviewPrompt: ReviewPrompt,
    private val waybillReadyNotifier: WaybillReadyNotifier,
    private val w2wAnalytics: W2wAnalytics,
    private val prileriaAnalytics: PrileriaAnalytics,
    private val warehouseSelectorState: WarehouseSelectorState,
    private val analyticsTracker: AnalyticsTracker,
    private val partnerService: PartnerService,
    private val vehiclePassesChecker: VehiclePassesChecker,
    private val clockProvider: ClockProvider,
    private val settingsStore: SettingsStore,
) : BaseViewModel<SelectionTaskStaffViewState>(
    initialState = SelectionTaskStaffViewState(screen.initTab ?: TabType.ROUTES, null),
    stateKey = "SelectionTaskStaffScreenStateKey"
) {

    /** The route's message (a task completed, a waybill closed, ...), once, as the task type selection shows it. */
    init {
        TaskSuspendLambda.postTripNotification(screen.displayedSnackBar)
    }

    /** The office's tasks, 10 a page; empty until the shift's office is known. */
    val tasks: Flow<PagingData<Any>> = Pager(PagingConfig(pageSize = 10)) {
        tasksSource(state.value.officeId ?: 0L).also { shownSource = it }
    }.flow.cachedIn(viewModelScope)

    /** The paging source the list shows now; the shift's office known, it loads again. */
    @Volatile
    private var shownSource: TaskPagingSource? = null

    /** One paging source of the office's SC-to-SC tasks (the staff driver's kind of task; guess). */
    fun tasksSource(officeId: Long): TaskPagingSource =
        TaskPagingSource(syncRepository, officeId, TaskType.SC_SC, "", {}, null)

    /** The office comes from the driver's open shift (the shift store, as the shift's use cases keep it). */
    override suspend fun onStart() {
        val shift = lazyComponents.getKoin().get<TicketRepository>(TicketRepository::class).getSecondaryValue()
        val officeId = shift?.srcOfficeId?.toLongOrNull()
        updateState { copy(officeId = officeId) }
        shownSource?.invalidate()
        // The driver's transport, which a transport request is taken with (the list's sync of it,
        // SyncTaskCoroutine kind 4).
        syncRepository.syncTransport()
        // The Requests tab lists the transport requests from the shift's office.
        val requests = officeId?.let { (fetchConfig.loadTransportRequests(it) as? SuccessResult)?.value as List<*>? }
        updateState { copy(requests = requests.orEmpty().filterIsInstance<TransportRequest>()) }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is OnTabChanged -> updateState { copy(tabType = event.tabType) }
            is OnClickOpenShift -> navigator.navigate(SelectionTaskScToSc.INSTANCE)
            is OnClickTask -> {
                // The task's Start goes on only with a chosen route: it is published as the route
                // search publishes the route it opens (RouteTaskDetailsHandler).
                TaskEvents.selectedTask.emit(event.task.toSelectedRoute())
                navigator.navigate(TaskStaffDetailScreen(event.task.toTaskDetail(), RouteType.ROUTE))
            }
            is OnClickRequest -> {
                // The request's details and their Start read the request taken.
                TransportFlows.transportRequest.value = event.request
                navigator.navigate(TaskStaffDetailScreen(event.request.toTaskDetail(), RouteType.TRANSPORT_REQUEST))
            }
        }
    }
}

/**
 * A task of the list as the route search publishes a chosen route: its id, length and offices, the
 * start office (where the details take it to be loaded) first, then the offices it goes to.
 */
private fun ReadyRoute.toSelectedRoute(): SelectedRoute =
    SelectedRoute(routeId, totalDistance, listOf(RouteOffice(warehouse.warehouseItemId.toString(), null)) + offices.filterIsInstance<FullOffice>().map { RouteOffice(it.officeId.toString(), null) })

/**
 * A task of the list as the details screen takes it: the route is the task (the list's items carry
 * no other id; guess), its start office the source, the offices it goes to the destinations.
 */
private fun ReadyRoute.toTaskDetail(): TaskDetail {
    val id = routeId.toLongOrNull() ?: 0L
    val source = TaskOffice(warehouse.warehouseItemId, warehouse.address, warehouse.city, warehouse.address, warehouse.coordinates.latitude, warehouse.coordinates.longitude)
    val destinations = offices.filterIsInstance<FullOffice>().map { TaskOffice(it.officeId, it.address, it.city, it.address, it.latitude, it.longitude) }
    return TaskDetail(id, taskName, id, source, destinations, null, totalDistance, null, null, false)
}

/** A transport request as the details screen takes it: its source office and the offices it goes to. */
private fun TransportRequest.toTaskDetail(): TaskDetail {
    val source = TaskOffice(srcOfficeId ?: 0L, srcOfficeAddress, srcOfficeCity, srcOfficeAddress, srcOfficeLatitude, srcOfficeLongitude)
    val destinations = dstOffices.map { TaskOffice(it.id, it.name, it.city, it.address, it.latitude, it.longitude) }
    return TaskDetail(id, routeName ?: requestTypeName, routeId ?: 0L, source, destinations, cubature, distance, null, requestType, isRoundTrip)
}
