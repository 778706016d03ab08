package app.coroutines6

import androidx.lifecycle.viewModelScope
import app.checkout.model.HelperUtils
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.core.coroutines.ViewState
import app.courier.model.LastActiveOrigin
import app.model3.RequestSource
import app.launchmode.Navigator
import app.logistics.entities.LogisticsEntity
import app.map.model.CameraPosition
import app.map.model.GoToUserLocation
import app.map.model.MoveToAction
import app.map.model.ZoomInAction
import app.map.model.ZoomInClicked
import app.map.model.ZoomOutAction
import app.map.model.ZoomOutClicked
import app.map.model.toMapViewState
import app.navigation3.TaskDetailScreen
import app.model.RouteType
import app.model.TaskDetail
import app.payments.W2wAnalytics
import app.connectivity.PermissionChecker
import app.permissions.withPermission
import app.routes.SyncCoordinator
import app.navigation3.TakeTransportRequestScreen
import clock.ClockProvider
import appstate.TransportFlows
import app.ui.common.ActionSource
import app.ui.common.PermissionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Screen state for one task: starts in DETAIL mode with the map state derived from the task passed
 * in the screen arguments, and is saved under a fixed state key.
 */
class TaskDetailViewModel(
    private val args: TaskDetailScreen,
    private val router: Navigator,
    private val repository: PermissionChecker,
    private val detailSource: ActionSource,
    private val retryDelay: SyncCoordinator,
    private val clock: ClockProvider,
    private val taskService: W2wAnalytics,
) :
    BaseViewModel<UiAction, ViewState, TaskDetailViewState>(
        initialViewState = TaskDetailViewState(
            screenMode = ScreenMode.DETAIL,
            taskDetail = args.taskDetail,
            taskDetailType = args.taskDetailType,
            mapViewState = args.taskDetail.toMapViewState(),
            showRoundTripInfoBS = false
        ), savedStateKey = "TaskDetailScreenStateKey"
    ) {

    /**
     * Source of truth for screen mode; the collector in init copies every emission into the view
     * state.
     */
    private val screenModeFlow: MutableStateFlow<ScreenMode> = MutableStateFlow(
        ScreenMode.DETAIL
    )
    private val routeFlow: MutableStateFlow<RouteType?> = MutableStateFlow(
        null
    )
    private val transportFlow: MutableStateFlow<TaskDetail?> = MutableStateFlow(
        null
    )
    private val roundTripAcceptFlow: MutableStateFlow<Boolean> = MutableStateFlow(
        false
    )


    /**
     * Taken at construction, so the latencies reported to analytics measure time since this view
     * model was created.
     */
    private val startTime: Long = clock.now()

    /**
     * Each flow gets its own collector because collect suspends forever; one coroutine could only
     * follow one flow.
     */
    init {
        viewModelScope.launch {
            screenModeFlow.collect { mode ->
                state.value = state.value.copy(screenMode = mode)
            }
        }
        viewModelScope.launch {
            roundTripAcceptFlow.collect { show ->
                state.value = state.value.copy(showRoundTripInfoBS = show)
            }
        }
    }

    /**
     * In MAP mode this only falls back to DETAIL; in any other mode it pops the back stack and
     * then records the details view with its latency.
     */
    override suspend fun onCreate() {
        if (state.value.screenMode == ScreenMode.MAP) {
            screenModeFlow.emit(ScreenMode.DETAIL)
        } else {
            router.popBackStack()
            taskService.trackTaskDetailsView(
                requestId = args.taskDetail.taskId.toString(),
                resultSource = RequestSource.LIST,
                latency = clock.now() - startTime,
                afterRequestId = null
            )
        }
    }

    /**
     * Runs in a separate scope so the 300 ms wait in loadMap does not hold up onStart.
     */
    override suspend fun onStart() {
        CoroutineScope(launchContext).launch {
            loadMap()
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is LoadMapEvent -> {
                loadMap()
            }

            is TransportRequestEvent -> {
                when (args.taskDetailType) {
                    RouteType.TRANSPORT_REQUEST -> {
                        // Navigate to the TakeTransportRequestScreen
                        val currentRequest = TransportFlows.transportRequest.value
                            ?: return
                        val taskId = args.taskDetail.taskId.toString()
                        val latency = clock.now() - startTime
                        taskService.trackTransport(taskId, LastActiveOrigin.TRANSPORT_REQUEST, latency)
                        router.navigateTo(
                            TakeTransportRequestScreen(
                                currentRequest,
                                currentRequest.srcOfficeId
                            )
                        )
                    }

                    else -> {
                        return
                    }
                }
            }

            is MapModeEvent -> {
                screenModeFlow.emit(ScreenMode.DETAIL)
            }

            is RoundTripAcceptEvent -> {
                roundTripAcceptFlow.emit(true)
            }

            is RoundTripDeclineEvent -> {
                roundTripAcceptFlow.emit(false)
            }

            is ZoomInClicked -> {
                handleMapAction(ZoomInAction)
            }

            is ZoomOutClicked -> {
                handleMapAction(ZoomOutAction)
            }

            is GoToUserLocation -> {
                // The camera moves only when location permission is granted and the last location
                // is a LogisticsEntity that has a location.
                withPermission(PermissionType.LOCATION, repository) {
                    val location = (detailSource.getLastLocation() as? LogisticsEntity)?.location
                    if (location != null) {
                        handleMapAction(
                            MoveToAction(CameraPosition(center = location, boundingBox = null, zoom = 6))
                        )
                    }
                }
            }
        }
    }

    /**
     * Switches to MAP mode even when there are no markers; only the camera move and the analytics
     * event are skipped.
     */
    suspend fun loadMap() {
        screenModeFlow.emit(ScreenMode.MAP)
        if (state.value.mapViewState.markers.isEmpty()) {
            return
        }
        // Short pause after the mode switch before the camera is moved.
        delay(300)
        // center the camera on all map markers
        val midPoint = CameraPosition(
            center = HelperUtils.computeCentroid(state.value.mapViewState.markers),
            boundingBox = HelperUtils.boundingBox(state.value.mapViewState.markers),
            zoom = 2
        )
        handleMapAction(MoveToAction(midPoint))
        taskService.trackMapOpened(
            args.taskDetail.taskId.toString(),
            state.value.mapViewState.markers.size
        )
    }
}
