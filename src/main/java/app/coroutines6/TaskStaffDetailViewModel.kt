/*
 * Drives the staff view of one task. It starts in detail mode, built from the screen arguments,
 * can switch to a map of the task's points, and lets the driver start or take the task. Three
 * mutable flows hold the mode, the user's location and the take's progress, and onStart combines
 * them into the view state, so handlers change the screen by emitting to those flows. In init,
 * start-up work loads the route geometry and logs the view. handleEvent sends UI actions to
 * navigation, camera moves or takeTransportRequest, which calls the take endpoint and then reads
 * the current task again.
 */
package app.coroutines6

import androidx.lifecycle.viewModelScope
import app.model3.RequestSource
import app.model3.ScreenType2
import app.analytics3.TaskDetailsTab
import app.request.executeRequest
import app.cargo2.ResponseParser
import app.coroutines3.AutoRequestManager
import app.courier.model.CurrentTask
import app.settings.ConfigKey
import app.label.RequestLabelKey
import app.navigation3.IconLibrary
import app.model.LatLng2
import app.logistics.entities.Location
import app.ui.common2.UiHelper
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.coroutines3.WaybillReadyNotifier
import app.fetch.FetchConfig
import app.launchmode.Navigator
import app.map.MapUiHelpers
import app.map.model.MoveToAction
import app.map.model.GoToUserLocation
import app.map.model.WBCameraPosition
import app.map.model.ZoomIn
import app.map.model.ZoomInClicked
import app.map.model.ZoomOut
import app.map.model.ZoomOutClicked
import app.model.RouteType
import app.navigation3.CommercialRequestScreen
import app.navigation3.TaskDetailsScreen
import app.navigation3.TaskStaffDetailScreen
import app.navigation3.StaffTransportRequestScreen
import app.pages.PageCache
import app.payments.W2wAnalytics
import app.permissions.request.requestPermissionWithAction
import app.actions.ActionSource
import permissions.PermissionType
import app.request2.SyncRepository
import app.request3.RequestType
import app.routes.SyncCoordinator
import app.taskevents.TaskEvents
import app.checkout.SubscriptionRouter
import appstate.TransportFlows
import clock.ClockProvider
import app.transport2.RequestType as TransportKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.map.model.toMapViewState
import settings.SettingsStore

/**
 * The first state is detail mode with the task and its map view taken from the arguments, and both
 * flags false. The string is passed to BaseViewModel as the state key.
 */
class TaskStaffDetailViewModel(
    val args: TaskStaffDetailScreen,
    val navigator: Navigator,
    val permissionChecker: PermissionChecker,
    val actionSource: ActionSource,
    val syncCoordinator: SyncCoordinator,
    val clock: ClockProvider,
    val settingsStore: SettingsStore,
    val syncRepository: SyncRepository,
    val fetchConfig: FetchConfig,
    val pageCache: PageCache,
    val analytics: W2wAnalytics,
    val notifier: WaybillReadyNotifier,
    val router: SubscriptionRouter,
) : BaseViewModel<TaskStaffDetailViewState>(
    TaskStaffDetailViewState(
        ScreenMode.DETAIL,
        args.taskDetail,
        args.taskDetailType,
        args.taskDetail.toMapViewState(),
        false,
        false
    ), "TaskStaffDetailScreenStateKey") {

    /**
     * Holds the mode itself. state.screenMode only follows it once onStart's collector is running,
     * so emits made before then are not yet seen by readers of state.
     */
    val screenModeState = MutableStateFlow(ScreenMode.DETAIL)

    /**
     * Read once, at construction. The start and back-click events report clock.now() minus this
     * value: created at 1000 and clicked at 4500 gives 3500, in the clock's units.
     */
    val startTime: Long = clock.now()

    /**
     * Typed Any?, but onStart casts it to LatLng2?, so only LatLng2 values or null may be stored
     * here.
     */
    val pendingLocationState = MutableStateFlow<Any?>(null)

    /**
     * Filled by init's route fetch on success. It stays null when the task's route id is 0.
     */
    val pendingTransportState = MutableStateFlow<Any?>(null)

    /**
     * True while a take request runs. takeTransportRequest's onStart sets it, and its onFinally,
     * Dismiss and Confirm clear it. onStart copies it into isAcceptProgress.
     */
    val acceptProgressState = MutableStateFlow(false)

    /**
     * Both jobs run once for each ViewModel, in viewModelScope, apart from the screen job that
     * onStart uses.
     */
    init {
        viewModelScope.launch {
            // The route's geometry, for a task with a route id (TaskDetailActions kind 0).
            val routeId = args.taskDetail.routeId
            // A route id of 0 is treated as no route, so no request is sent.
            if (routeId != 0L) {
                executeRequest(request = { syncCoordinator.fetchAfterDelay(routeId) }, onSuccess = { pendingTransportState.value = it })
            }
        }
        viewModelScope.launch {
            // The screen-opened event, from the list (TaskDetailActions kind 1).
            val source = when (args.taskDetailType) {
                RouteType.ROUTE -> RequestSource.ROUTE
                RouteType.TRANSPORT_REQUEST -> RequestSource.TRANSPORT_REQUEST
            }
            analytics.trackTaskDetailsViewSimple(args.taskDetail.taskId.toString(), source, ScreenType2.LIST)
        }
    }

    /**
     * combine over three StateFlows emits at once with their current values, so the state is
     * rewritten as soon as collection starts, and again whenever any one of the three changes.
     */
    override suspend fun onStart() {
        // Runs in a fresh scope under screenJob rather than in viewModelScope, so it stops with the
        // screen's jobs.
        CoroutineScope(screenJob).launch {
            // The state follows the mode, the user's location and the take's progress
            // (TaskDetailActions kind 4).
            combine(screenModeState, pendingLocationState, acceptProgressState) { mode, location, progress ->
                Triple(mode, location as LatLng2?, progress)
            }.collect { (mode, location, progress) ->
                updateState { copy(screenMode = mode, mapViewState = mapViewState.copy(userLocation = location), isAcceptProgress = progress) }
            }
        }
    }

    /**
     * Back first leaves map mode. Only from detail mode does it leave the screen and log the back
     * click, with the tab that matches the task type and the time since construction.
     */
    suspend fun onBackClick() {
        if (state.value.screenMode == ScreenMode.MAP) {
            screenModeState.emit(ScreenMode.DETAIL)
        } else {
            navigator.popBackStack()
            val tab = when (state.value.taskDetailType) {
                RouteType.ROUTE -> TaskDetailsTab.ROUTES_TAB
                RouteType.TRANSPORT_REQUEST -> TaskDetailsTab.REQUESTS_TAB
            }
            val taskId = args.taskDetail.taskId.toString()
            val duration = clock.now() - startTime
            analytics.trackTaskDetailsBackClick(taskId, ScreenType2.LIST, duration, tab)
        }
    }

    /**
     * Any action not listed here is ignored.
     */
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is Navigate -> syncStaffAssignments()
            is CloseMap -> screenModeState.emit(ScreenMode.DETAIL)
            is ActionClicked -> {
                // Loaded on every click, although only the second and third branches read it.
                val tripState = pageCache.getPageInfo()
                val taskDetail = args.taskDetail
                val taskType = args.taskDetailType
                // The first matching task kind decides the follow-up screen or action.
                if (taskType == RouteType.ROUTE && TaskEvents.selectedTask.value != null) {
                    // Each branch that acts logs the task start, with the time since construction,
                    // before navigating or checking readiness.
                    analytics.trackTaskStart(
                        taskDetail.taskId.toString(),
                        RequestSource.ROUTE,
                        clock.now() - startTime
                    )
                    // The route path needs a task already selected in TaskEvents. A route task
                    // without one matches no branch, so the click logs nothing and does nothing.
                    navigator.navigate(TaskDetailsScreen.INSTANCE)
                } else if (taskType == RouteType.TRANSPORT_REQUEST &&
                    taskDetail.requestType == TransportKind.COMMERCIAL
                ) {
                    analytics.trackTaskStart(
                        taskDetail.taskId.toString(),
                        RequestSource.TRANSPORT_REQUEST,
                        clock.now() - startTime
                    )
                    // With no page info, the trip id falls back to 0L.
                    navigator.navigate(CommercialRequestScreen(args.taskDetail.taskId, tripState?.tripId ?: 0L))
                } else if (taskType == RouteType.TRANSPORT_REQUEST &&
                    TransportFlows.transportRequest.value != null &&
                    tripState != null && !tripState.isActive
                ) {
                    analytics.trackTaskStart(
                        taskDetail.taskId.toString(),
                        RequestSource.TRANSPORT_REQUEST,
                        clock.now() - startTime
                    )
                    // Reached only when a shared request exists and the cached trip is present and
                    // not active.
                    navigator.navigate(StaffTransportRequestScreen.INSTANCE)
                } else if (taskType == RouteType.TRANSPORT_REQUEST &&
                    TransportFlows.transportRequest.value != null
                ) {
                    // Reached when the shared request exists but the trip is missing or still
                    // active. Here the request is taken on this screen instead of opening another
                    // one.
                    analytics.trackTaskStart(
                        taskDetail.taskId.toString(),
                        RequestSource.TRANSPORT_REQUEST,
                        clock.now() - startTime
                    )
                    // The request is read again inside the callback, not reused from the check
                    // above, so a request cleared in the meantime is neither asked about nor
                    // taken.
                    notifier.checkReadyState(true) {
                        // A round trip asks first (TaskDetailLoader's last kind, as the staff
                        // transport-request screen asks it); a one-way request is taken at once.
                        val request = TransportFlows.transportRequest.value
                        if (request != null && request.isRoundTrip) {
                            // The main, accepting button passes true to takeTransportRequest and
                            // the dismiss button passes false. Both buttons take the request.
                            UiHelper.postActionDialog(
                                title = RequestLabelKey.RoundTripAcceptTitle,
                                label = RequestLabelKey.RoundTripAcceptSubtitle,
                                icon = IconLibrary.easyReturnIcon(),
                                mainButton = RequestLabelKey.RoundTripAccept,
                                mainCallback = { takeTransportRequest(true) },
                                dismissButton = RequestLabelKey.RoundTripNotAccept,
                                dismissCallback = { takeTransportRequest(false) },
                            )
                        } else if (request != null) {
                            takeTransportRequest(false)
                        }
                    }
                }
            }
            is Dismiss -> acceptProgressState.emit(false)
            is Confirm -> acceptProgressState.emit(false)
            is ZoomInClicked -> emitWithDelay(ZoomIn)
            is ZoomOutClicked -> emitWithDelay(ZoomOut)
            is GoToUserLocation -> requestPermissionWithAction(
                PermissionType.LOCATION,
                permissionChecker,
            ) {
                // The last known location becomes the user's point and the camera centres on it
                // (TaskDetailLoader kind 1).
                val location = (actionSource.lastLocation as? Location)?.location
                if (location != null) {
                    // The location is written to the flow, not to state. onStart's collector puts
                    // it into mapViewState.userLocation.
                    pendingLocationState.value = location
                    emitWithDelay(MoveToAction(WBCameraPosition(location, 6f)))
                }
            }
        }
    }

    /**
     * Switches to map mode. When the task has points, it frames all of them: the camera centres on
     * their centroid, with their bounding box as bounds. The map-click event is sent either way,
     * with a count of 0 for a task with no points.
     */
    suspend fun syncStaffAssignments() {
        screenModeState.emit(ScreenMode.MAP)

        if (state.value.mapViewState.points.isNotEmpty()) {
            // Waits 300 ms after the mode emit before moving the camera. The points are read from
            // state again after the wait.
            delay(300)
            val center = MapUiHelpers.computeCentroid(state.value.mapViewState.points)
            val boundingBox = MapUiHelpers.toBoundingBox(state.value.mapViewState.points)
            val cameraUpdate = MoveToAction(WBCameraPosition(center, bounds = boundingBox))
            emitWithDelay(cameraUpdate)
        }

        val taskId = args.taskDetail.taskId.toString()
        // Counted from the current state, after the camera move.
        val pointCount = state.value.mapViewState.points.size
        analytics.trackTaskDetailsMapClick(taskId, pointCount)
    }

    /**
     * Takes the shared transport request for the shared driver, and returns without a request when
     * either of them is null. The flag is sent to the endpoint as its round-trip choice.
     */
    suspend fun takeTransportRequest(transportRequest: Boolean) {
        val route = TransportFlows.transportRequest.value ?: return
        val user = TransportFlows.driverModel.value ?: return
        // A missing vehicle id is sent as -1L, while a missing towed id stays null. The
        // main-request flag is true only for TransportKind.MAIN requests.
        executeRequest(
            requestType = RequestType.REQUEST_TAKE_TRANSPORT_REQUEST,
            request = {
                // The take-by-driver, as the staff transport-request screen sends it; this screen
                // has no assistant to send along.
                fetchConfig.takeTransportRequest(route.id, user.vehicleId?.toLong() ?: -1L, user.towedId?.toLong(), route.requestType == TransportKind.MAIN, transportRequest, null)
            },
            onSuccess = {
                // Taken: as the other take (TakeTransportRequestPresenter) the request's day and
                // route are kept, the task read again is stored and its step opens (Contact: the
                // timer while no gate is reserved), and the shared request is done.
                AutoRequestManager.stopTimer2()
                settingsStore.setLong(ConfigKey.TRANSPORT_REQUEST_DATE_TIME_LONG, route.carDeliveryDateTime)
                settingsStore.setString(ConfigKey.TRANSPORT_REQUEST_ROUTE_ID, route.routeId.toString())
                val contact = router.paywallLauncher
                ResponseParser.execute(
                    requestType = RequestType.REQUEST_TAKE_TRANSPORT_REQUEST,
                    request = { syncRepository.fetchRemote() },
                    onError = { contact.show() },
                    onSuccess = { task ->
                        contact.remoteDataSource.submitItem(task as CurrentTask)
                        contact.show(task.originType)
                    },
                )
                TransportFlows.transportRequest.emit(null)
            },
            onStart = { acceptProgressState.emit(true) },
            onFinally = { acceptProgressState.emit(false) },
        )
    }
}
