/*
 * Holds the state of a task detail screen that switches between detail and map modes, forwards map
 * camera actions and records analytics. Screen mode and the round-trip sheet change only through
 * emits to two private state flows. Coroutines started in init collect those flows into the view
 * state. handleEvent and onBackClick emit to these flows, navigate or call emitWithDelay. loadMap
 * switches to map mode and frames every point. startTime is taken at construction and feeds the
 * time-on-screen and latency figures.
 */
package app.coroutines6

import androidx.lifecycle.viewModelScope
import app.map.MapUiHelpers
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.core.coroutines.ViewState
import app.model3.RequestSource
import app.model3.ScreenType2
import app.launchmode.Navigator
import app.logistics.entities.Location
import app.map.model.WBCameraPosition
import app.map.model.GoToUserLocation
import app.map.model.MoveToAction
import app.map.model.ZoomIn as ZoomInAction
import app.map.model.ZoomInClicked
import app.map.model.ZoomOut as ZoomOutAction
import app.map.model.ZoomOutClicked
import app.map.model.toMapViewState
import app.navigation3.TaskDetailScreen
import app.model.RouteType
import app.model.TaskDetail
import app.payments.W2wAnalytics
import app.connectivity.PermissionChecker
import app.permissions.request.requestPermissionWithAction
import app.routes.SyncCoordinator
import app.navigation3.TakeTransportRequestScreen
import clock.ClockProvider
import appstate.TransportFlows
import app.actions.ActionSource
import permissions.PermissionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The first state is built from the screen arguments in detail mode with the round-trip sheet
 * hidden.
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
    BaseViewModel<TaskDetailViewState>(
        TaskDetailViewState(
            screenMode = ScreenMode.DETAIL,
            taskDetail = args.taskDetail,
            taskDetailType = args.taskDetailType,
            mapViewState = args.taskDetail.toMapViewState(),
            showRoundTripInfoBS = false
        ), "TaskDetailScreenStateKey"
    ) {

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
     * For example, a start of 10_000 and a back click at 12_500 report timeOnScreenMs 2_500.
     */
    private val startTime: Long = clock.now()

    /**
     * Each StateFlow hands its current value to a new collector, so both collectors first write
     * DETAIL and false, which match the initial state.
     */
    init {
        viewModelScope.launch {
            screenModeFlow.collect { mode ->
                updateState { copy(screenMode = mode) }
            }
        }
        viewModelScope.launch {
            roundTripAcceptFlow.collect { show ->
                updateState { copy(showRoundTripInfoBS = show) }
            }
        }
    }

    suspend fun onBackClick() {
        // In map mode, back only returns to detail mode and the screen stays open.
        if (state.value.screenMode == ScreenMode.MAP) {
            screenModeFlow.emit(ScreenMode.DETAIL)
        } else {
            // The back stack is popped before the back click is tracked.
            router.popBackStack()
            taskService.trackTaskDetailsBackClick(
                taskId = args.taskDetail.taskId.toString(),
                screenType = ScreenType2.LIST,
                timeOnScreenMs = clock.now() - startTime,
                activeTabName = null
            )
        }
    }

    override suspend fun onStart() {
        // loadMap runs in a separate coroutine on screenJob, so onStart does not suspend through
        // its 300 ms delay. Every start switches the screen to map mode.
        CoroutineScope(screenJob).launch {
            loadMap()
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is LoadMapEvent -> {
                loadMap()
            }

            is TransportRequestEvent -> {
                // Only the TRANSPORT_REQUEST detail type reacts to this event. Other types ignore
                // it.
                when (args.taskDetailType) {
                    RouteType.TRANSPORT_REQUEST -> {
                        // Navigate to the TakeTransportRequestScreen
                        val currentRequest = TransportFlows.transportRequest.value
                            ?: return
                        val taskId = args.taskDetail.taskId.toString()
                        // Latency is measured from when the view model was created, not from when
                        // the event arrived.
                        val latency = clock.now() - startTime
                        taskService.trackTaskStart(taskId, RequestSource.TRANSPORT_REQUEST, latency)
                        router.navigate(
                            TakeTransportRequestScreen(
                                currentRequest,
                                currentRequest.srcOfficeAddress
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
                emitWithDelay(ZoomInAction)
            }

            is ZoomOutClicked -> {
                emitWithDelay(ZoomOutAction)
            }

            is GoToUserLocation -> {
                // The camera moves only when location permission is granted and the last location
                // is a Location that has a location.
                requestPermissionWithAction(PermissionType.LOCATION, repository) {
                    val location = (detailSource.lastLocation as? Location)?.location
                    if (location != null) {
                        emitWithDelay(
                            MoveToAction(WBCameraPosition(location, 6f))
                        )
                    }
                }
            }
        }
    }

    /**
     * Map mode is entered even when there are no points, but the camera move and the tracking need
     * at least one point.
     */
    suspend fun loadMap() {
        screenModeFlow.emit(ScreenMode.MAP)
        if (state.value.mapViewState.points.isEmpty()) {
            return
        }
        delay(300)
        // center the camera on all map markers
        val midPoint = WBCameraPosition(
            position = MapUiHelpers.computeCentroid(state.value.mapViewState.points),
            bounds = MapUiHelpers.toBoundingBox(state.value.mapViewState.points),
            zoom = 2f
        )
        emitWithDelay(MoveToAction(midPoint))
        // This records the point count, for example 3 for three markers, and runs only after the
        // camera move.
        taskService.trackTaskDetailsMapClick(
            args.taskDetail.taskId.toString(),
            state.value.mapViewState.points.size
        )
    }
}
