package app.coroutines6

import androidx.lifecycle.viewModelScope
import app.model3.RequestSource as AnalyticsTaskType
import app.model3.ScreenType2 as ScreenSource
import app.analytics3.TaskDetailsTab
import app.cargo.TakeRequestLambda
import app.cargo2.ResponseParser
import app.ui.common2.UiHelper
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.coroutines3.WaybillReadyNotifier
import app.fetch.FetchConfig
import app.launchmode.Navigator
import app.map.MapUiHelpers
import app.map.model.MoveToAction
import app.map.model.MyLocationClicked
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
import app.routes.state.ActiveRouteHolder
import app.checkout.SubscriptionRouter
import appstate.TransportFlows
import clock.ClockProvider
import app.transport2.RequestType as TransportKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.slf4j.helpers.l_2
import settings.SettingsStore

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
        l_2.D(args.taskDetail),
        false,
        false
    ), "TaskStaffDetailScreenStateKey") {

    /**
     * Starts in detail mode; MAP is entered only through syncStaffAssignments.
     */
    val screenModeState = MutableStateFlow(ScreenMode.DETAIL)

    /**
     * Taken at construction, so reported durations measure time since the view model was created.
     */
    val startTime: Long = clock.now()

    val pendingLocationState = MutableStateFlow<Any?>(null)

    val pendingTransportState = MutableStateFlow<Any?>(null)

    val acceptProgressState = MutableStateFlow(false)

    init {
        // Both startup coroutines run in the view model scope and are cancelled with it.
        viewModelScope.launch(block = StaffDetailLaunchLambda(this, null, 0))
        viewModelScope.launch(block = StaffDetailLaunchLambda(this, null, 1))
    }

    override suspend fun onStart() {
        // Runs in a fresh scope on launchContext rather than viewModelScope, so it is not tied to
        // the view model's lifetime.
        CoroutineScope(screenJob).launch(block = StaffDetailLaunchLambda(this, null, 4))
    }

    override suspend fun onCreate() {
        // In map mode, going back only returns to detail mode; otherwise the screen is left and
        // the total view time is reported.
        if (state.value.screenMode == ScreenMode.MAP) {
            screenModeState.emit(ScreenMode.DETAIL)
        } else {
            // The screen is popped before the analytics call, so navigation happens even if
            // reporting is slow.
            navigator.popBackStack()
            val tab = when (state.value.taskDetailType) {
                RouteType.ROUTE -> TaskDetailsTab.ROUTES_TAB
                RouteType.TRANSPORT_REQUEST -> TaskDetailsTab.REQUESTS_TAB
            }
            val taskId = args.taskDetail.taskId.toString()
            // Milliseconds or other unit as given by the clock; for example startTime 1000 and now
            // 4500 report 3500.
            val duration = clock.now() - startTime
            analytics.trackTaskDetailsBackClick(taskId, ScreenSource.LIST, duration, tab)
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is Navigate -> syncStaffAssignments()
            is CloseMap -> screenModeState.emit(ScreenMode.DETAIL)
            is ActionClicked -> {
                // Loaded on every click, although only the third branch reads it.
                val tripState = pageCache.getPageInfo()
                val taskDetail = args.taskDetail
                val taskType = args.taskDetailType
                // The first matching task kind decides the follow-up screen or action.
                if (taskType == RouteType.ROUTE && ActiveRouteHolder.route.value != null) {
                    analytics.trackTaskStart(
                        taskDetail.taskId.toString(),
                        AnalyticsTaskType.ROUTE,
                        clock.now() - startTime
                    )
                    navigator.navigate(TaskDetailsScreen.INSTANCE)
                } else if (taskType == RouteType.TRANSPORT_REQUEST &&
                    taskDetail.requestType == TransportKind.COMMERCIAL
                ) {
                    analytics.trackTaskStart(
                        taskDetail.taskId.toString(),
                        AnalyticsTaskType.TRANSPORT_REQUEST,
                        clock.now() - startTime
                    )
                    navigator.navigate(CommercialRequestScreen(args.taskDetail.taskId))
                } else if (taskType == RouteType.TRANSPORT_REQUEST &&
                    TransportFlows.transportRequest.value != null &&
                    tripState != null && !tripState.isActive
                ) {
                    analytics.trackTaskStart(
                        taskDetail.taskId.toString(),
                        AnalyticsTaskType.TRANSPORT_REQUEST,
                        clock.now() - startTime
                    )
                    navigator.navigate(StaffTransportRequestScreen.INSTANCE)
                } else if (taskType == RouteType.TRANSPORT_REQUEST &&
                    TransportFlows.transportRequest.value != null
                ) {
                    analytics.trackTaskStart(
                        taskDetail.taskId.toString(),
                        AnalyticsTaskType.TRANSPORT_REQUEST,
                        clock.now() - startTime
                    )
                    // Waits for the notifier before continuing with the follow-up action.
                    notifier.checkReadyState(true, StaffDetailActionLambda(this, null, 3))
                }
            }
            is Dismiss -> acceptProgressState.emit(true)
            is Confirm -> acceptProgressState.emit(false)
            is ZoomInClicked -> emitWithDelay(ZoomIn)
            is ZoomOutClicked -> emitWithDelay(ZoomOut)
            is MyLocationClicked -> requestPermissionWithAction(
                PermissionType.LOCATION,
                permissionChecker,
                StaffDetailActionLambda(this, null, 1)
            )
        }
    }

    suspend fun syncStaffAssignments() {
        screenModeState.emit(ScreenMode.MAP)

        // Camera moves only when there are points; with none, the map opens at its existing
        // position.
        if (state.value.mapViewState.points.isNotEmpty()) {
            // Short pause after switching to map mode, before the camera update is sent.
            delay(300)
            val center = MapUiHelpers.computeCentroid(state.value.mapViewState.points)
            val boundingBox = MapUiHelpers.toBoundingBox(state.value.mapViewState.points)
            // Centres on the centroid and fits the bounding box of all points.
            val cameraUpdate = MoveToAction(WBCameraPosition(center, bounds = boundingBox))
            emitWithDelay(cameraUpdate)
        }

        val taskId = args.taskDetail.taskId.toString()
        // Read after the camera step, so the count reflects the current state at that time.
        val pointCount = state.value.mapViewState.points.size
        analytics.trackTaskDetailsMapClick(taskId, pointCount)
    }

    suspend fun takeTransportRequest(transportRequest: Boolean) {
        // Does nothing unless both a current transport request and a current user are present.
        val route = TransportFlows.transportRequest.value ?: return
        val user = TransportFlows.driverModel.value ?: return
        ResponseParser.execute(
            RequestType.REQUEST_TAKE_TRANSPORT_REQUEST,
            TakeRequestLambda(this, route, user, transportRequest, null, 1),
            { UiHelper.postNotification(it.getTitle() ?: "", it.url, it.getPosition(), it.getStatus() ?: "") },
            StaffDetailRequestLambda(this, route, null, 0)
        )
    }
}
