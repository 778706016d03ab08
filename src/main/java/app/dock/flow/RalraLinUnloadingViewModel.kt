/*
 * Drives the unloading screen. It keeps its own screen mode, button, status and number values in
 * MutableStateFlows and combines them with the shipment data held in UnloadingCache. Every
 * combination goes to MapStateLoaderCoroutine, which writes the view state. Server results arrive
 * through callbacks that write into UnloadingCache: the shipment on refresh, and the statuses,
 * which are polled while the screen is started. onShipmentStatusChanged turns those statuses into
 * status changes, shipment-info loads and queue loads, all of which rely on loadedShipmentNumber
 * being filled from a cached shipment first. handleEvent maps user actions to triggers, mode
 * switches, camera actions, or clearing the cache and leaving the screen.
 */
package app.dock.flow

import androidx.lifecycle.viewModelScope
import app.common.state.LoadState
import app.headers.LazyComponents
import app.model3.TripNotificationType
import app.geometry.loadRouteGeometry
import app.launchmode.Navigator
import app.map.model.MoveToAction
import app.map.model.GoToUserLocation
import app.map.model.WBCameraPosition
import app.map.model.ZoomIn
import app.map.model.ZoomInClicked as ZoomInClick
import app.map.model.ZoomOut
import app.map.model.ZoomOutClicked as ZoomOutClick
import app.welnovan.SelectionTask
import app.request.executeRequest
import app.requests.loadQueueData
import app.requests.loadShipment
import app.requests.observeShipmentStatuses
import app.requests.sendShipmentTrigger
import app.quatalio.flow.NoneOption
import app.routes.SyncCoordinator
import app.ralraLin.RalraLinUnloadingScreen
import app.shipment.EntrySyncRepository
import app.shipment2.Shipment
import app.shipment2.ShipmentState
import app.shipment2.ShipmentStatuses
import app.shipment2.ShipmentTrigger
import app.brirenia.LazyStateHolder
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.ui.status.LoadingScreenType
import app.unloading.UnloadingCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The arguments supply the shipment id that is used for loading, triggers and status polling. The
 * interactor, the repository and the coordinator carry the requests, and the navigator carries the
 * exit effect.
 */
internal class RalraLinUnloadingViewModel(
    private val arguments: RalraLinUnloadingScreen,
    private val navigator: Navigator,
    private val welnoVanInteractor: LazyComponents,
    private val entryRepository: EntrySyncRepository,
    private val getRoutePointsUseCase: SyncCoordinator,
    private val analyticsHolder: LazyStateHolder
) : BaseViewModel<RalraLinUnloadingViewState>(
    initialState = RalraLinUnloadingViewState(),
    stateKey = "RalraLinUnloadingScreenStateKey"
) {

    /**
     * The screen starts in list mode, which matches the default screenMode of the view state.
     */
    private val screenModeFlow = MutableStateFlow(LoadingScreenType.LIST)
    private val showRefreshFlow = MutableStateFlow(false)
    private val finishButtonVisibleFlow = MutableStateFlow(false)
    private val shipmentNumberFlow = MutableStateFlow("")
    private val operationNumberFlow = MutableStateFlow("")
    private val startButtonEnableFlow = MutableStateFlow(false)
    /**
     * This holds STATE_UNSPECIFIED until the first status differs from it, and SubmitClick ignores
     * this state through its else branch.
     */
    private val screenStatusFlow = MutableStateFlow(ShipmentState.STATE_UNSPECIFIED)

    /**
     * This is empty until observeRouteStateUpdate sees a non-null cached shipment, and
     * loadShipmentInfo and loadQueuePlace send whatever it holds at that moment.
     */
    private var loadedShipmentNumber: String = ""
    /**
     * MapStateLoaderCoroutine reads and sets this flag so that the camera is centred once per view
     * model.
     */
    var isCompleted: Boolean = false

    init {
        // UnloadingCache is reached statically rather than through this view model, so a shipment
        // left there earlier is cleared and the loader waits for a fresh one.
        viewModelScope.launch { UnloadingCache.shipment.value = null }
        // The combine runs for the whole life of the view model, in every screen mode.
        viewModelScope.launch { observeUnloadingInformation() }
        // This keeps loadedShipmentNumber in step with every non-null shipment that enters the
        // cache.
        viewModelScope.launch { observeRouteStateUpdate() }
    }

    override suspend fun onStart() {
        // These collectors run on screenJob rather than viewModelScope, so they are tied to the
        // start lifecycle and not to the life of the view model.
        CoroutineScope(screenJob).launch { observeUnloadingStateResult() }
        // This keeps the refresh button in step with the queue state while the screen is started.
        CoroutineScope(screenJob).launch { observeRefreshState() }
        // The shipment as the server has it now, then its statuses every 15 seconds while the screen
        // is shown (the first commit's other form of this view model, QueueCoordinator, polls so).
        viewModelScope.launch(screenJob) {
            // The first pass loads the shipment and, when the status is already in the queue, the
            // queue place too.
            handleEvent(RefreshClick)
            while (true) {
                // Each result replaces the cached statuses, and observeUnloadingStateResult hands
                // them to onShipmentStatusChanged.
                welnoVanInteractor.observeShipmentStatuses(arguments.shipmentId, { UnloadingCache.shipmentStatuses.value = it }, { })
                // The loop has no exit of its own; it ends when screenJob is cancelled, because
                // the launch carries that job and delay is a cancellation point.
                delay(15_000L)
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ChangeScreenMode -> {
                // The index is taken as an ordinal of LoadingScreenType, and an index outside
                // entries throws IndexOutOfBoundsException.
                val nextMode = LoadingScreenType.entries[event.index]
                // The map needs the route geometry, so it is loaded before switching.
                if (nextMode == LoadingScreenType.MAP && UnloadingCache.routeIcon.value == null) {
                    loadRouteGeometry(getRoutePointsUseCase)
                }
                // The new mode reaches the loader through the combine, which then switches between
                // the list and map writes.
                screenModeFlow.update { nextMode }
            }

            is RefreshClick -> {
                // The loaded shipment is written into the cache, and this drives both the loader
                // and loadedShipmentNumber.
                welnoVanInteractor.loadShipment(
                    arguments.shipmentId,
                    { UnloadingCache.shipment.value = it },
                    { }
                )
                // Update in the queue asks the queue place again too (the first commit's other
                // form refreshes the statuses, whose queue state reloads the queue data).
                if (screenStatusFlow.value == ShipmentState.STATE_IN_QUEUE_TO_UNLOAD) loadQueuePlace()
            }

            is SubmitClick -> when (screenStatusFlow.value) {
                ShipmentState.STATE_ON_THE_WAY_TO_UNLOAD -> {
                    val shipment = UnloadingCache.shipment.value as Shipment?
                    if (shipment != null) {
                        // Sends the vehicle-arrived trigger with the driver id, or an empty
                        // string, and the shipment's warehouse id. Its first callback sets the
                        // flow that the loader shows as button progress. No trigger is sent while
                        // no shipment is cached.
                        welnoVanInteractor.sendShipmentTrigger(
                            arguments.shipmentId,
                            ShipmentTrigger.SHIPMENT_TRIGGER_VEHICLE_ARRIVED,
                            shipment.driverId ?: "",
                            shipment.warehouse?.id,
                            { startButtonEnableFlow.emit(true) },
                            { }
                        )
                    }
                }

                // Unlike the arrival branch, this sends even without a cached shipment, using an
                // empty driver id and no warehouse id.
                ShipmentState.STATE_ARRIVE_AT_THE_GATE -> {
                    val shipmentNumber = arguments.shipmentId
                    val shipment = UnloadingCache.shipment.value as Shipment?
                    welnoVanInteractor.sendShipmentTrigger(
                        shipmentNumber,
                        ShipmentTrigger.SHIPMENT_TRIGGER_UNLOAD_STARTED,
                        shipment?.driverId ?: "",
                        null,
                        { startButtonEnableFlow.emit(true) },
                        { }
                    )
                }

                else -> Unit
            }

            is DismissClick -> showRefreshFlow.emit(false)

            is FinishUnloadingClick -> {
                // All five cache entries are cleared, so a later screen's combine starts with no
                // shipment and the loader writes nothing until a new one loads.
                UnloadingCache.shipment.value = null
                UnloadingCache.unloadingPoints.value = null
                UnloadingCache.routePoints.value = null
                UnloadingCache.routeIcon.value = null
                UnloadingCache.shipmentStatuses.value = null
                // This leaves the screen with the trip-over snackbar type.
                navigator.handleEffect(SelectionTask(NoneOption, snackBarType = TripNotificationType.TRIP_IS_OVER))
            }

            is ZoomInClick -> emitWithDelay(ZoomIn)

            is ZoomOutClick -> emitWithDelay(ZoomOut)

            is GoToUserLocation -> {
                // Nothing happens when the map state has no user location yet.
                val center = state.value.mapState.value.userLocation ?: return
                // The camera is centred on the user's location through the same delayed emit used
                // for zooming.
                emitWithDelay(MoveToAction(WBCameraPosition(position = center)))
            }

            else -> Unit
        }
    }

    /**
     * The start-button flow is true while the info request runs and false in onFinally. The loader
     * passes it on as button progress. The queue place is asked for after the request ends,
     * whatever its outcome.
     */
    internal suspend fun loadShipmentInfo() {
        executeRequest(
            onStart = { startButtonEnableFlow.emit(true) },
            request = { entryRepository.loadShipmentInfo(loadedShipmentNumber) },
            onSuccess = { UnloadingCache.shipment.value = it },
            onFinally = { startButtonEnableFlow.emit(false) }
        )
        loadQueuePlace()
    }

    /**
     * The shipment's place in the queue (GateCollectJob.runQueue's queue number in the first
     * commit's other form) is the screen's while it waits for the gate's call, and the gate the
     * queue names once called (QueueData.gateName, the gate GateStateUpdater titles the sheet with).
     */
    private suspend fun loadQueuePlace() = welnoVanInteractor.loadQueueData(loadedShipmentNumber) { queue ->
        updateStateOnce { queuePositionNumber.value = queue.queueNum.orEmpty(); gateNumber.value = queue.gateName.orEmpty(); this }
    }

    /**
     * Example: the cached status moves from on-the-way to arrive-at-gate. Because it differs, the
     * shipment info is reloaded, and only its success callback caches the shipment, loads the
     * queue place and sets the new status. If the load fails, the status stays different, so the
     * next poll retries it.
     */
    private suspend fun onShipmentStatusChanged(status: ShipmentStatuses) {
        // An unchanged status still matters. In the queue, each poll reloads the info and the
        // queue place, and at the finish the finish flag is restored if it is off.
        if (screenStatusFlow.value != status.state) {
            // Any progress left from an earlier request is reset before the new state's work
            // begins.
            startButtonEnableFlow.emit(false)
            when (status.state) {
                ShipmentState.STATE_ARRIVE_AT_THE_GATE -> executeRequest(
                    onStart = { startButtonEnableFlow.emit(true) },
                    request = { entryRepository.loadShipmentInfo(loadedShipmentNumber) },
                    onSuccess = { UnloadingCache.shipment.value = it; loadQueuePlace(); screenStatusFlow.emit(ShipmentState.STATE_ARRIVE_AT_THE_GATE) },
                    onFinally = { startButtonEnableFlow.emit(false) }
                )

                // The queue is the screen's state (its wait for the gate's call with Update), and
                // the shipment info is loaded again.
                ShipmentState.STATE_IN_QUEUE_TO_UNLOAD -> {
                    screenStatusFlow.emit(status.state)
                    loadShipmentInfo()
                }
                // Waiting only changes the status and loads nothing.
                ShipmentState.STATE_WAIT_FOR_UNLOAD -> screenStatusFlow.emit(status.state)
                ShipmentState.STATE_FINISH_UNLOAD -> {
                    // The finish flag is raised before the status, so the loader shows the finish
                    // sheet with the finish status or earlier.
                    finishButtonVisibleFlow.emit(true)
                    screenStatusFlow.emit(status.state)
                }

                else -> screenStatusFlow.emit(status.state)
            }
            return
        }
        if (screenStatusFlow.value == ShipmentState.STATE_IN_QUEUE_TO_UNLOAD) {
            loadShipmentInfo()
            return
        }
        if (screenStatusFlow.value == ShipmentState.STATE_FINISH_UNLOAD && !finishButtonVisibleFlow.value) {
            finishButtonVisibleFlow.emit(true)
        }
    }

    /**
     * combine over a list emits once every flow has a value, and all of these are StateFlows. The
     * indexes below must follow this list's order and the loader's parameter order. Lists that are
     * missing or of another type become empty. collect only keeps the combine running.
     */
    private suspend fun observeUnloadingInformation() {
        val loader = MapStateLoaderCoroutine(this)
        combine(
            listOf<Flow<Any?>>(
                screenModeFlow,
                showRefreshFlow,
                startButtonEnableFlow,
                shipmentNumberFlow,
                operationNumberFlow,
                screenStatusFlow,
                finishButtonVisibleFlow,
                UnloadingCache.shipment,
                UnloadingCache.unloadingPoints,
                UnloadingCache.routePoints,
                UnloadingCache.routeIcon
            )
        ) { values ->
            loader(
                values[0] as LoadingScreenType,
                values[1] as Boolean,
                values[2] as Boolean,
                values[3] as String,
                values[4] as String,
                values[5] as ShipmentState,
                values[6] as Boolean,
                values[7] as Shipment?,
                values[8] as? List<*> ?: emptyList<Any>(),
                values[9] as? List<*> ?: emptyList<Any>(),
                values[10] as LoadState?
            )
        }.collect { }
    }

    /**
     * The shipment is cast to Shipment, so this assumes the cache holds only Shipment values.
     */
    private suspend fun observeRouteStateUpdate() {
        UnloadingCache.shipment.filterNotNull().collect {
            // Later info requests load the shipment under the id it came with.
            loadedShipmentNumber = (it as Shipment).id
        }
    }

    private suspend fun observeUnloadingStateResult() {
        // Null statuses, such as the initial value and the value left after a clear, are skipped.
        UnloadingCache.shipmentStatuses.filterNotNull().collect {
            onShipmentStatusChanged(it as ShipmentStatuses)
        }
    }

    private suspend fun observeRefreshState() {
        screenStatusFlow.collect {
            // The refresh button shows only while the shipment waits in the queue, and it hides
            // for every other status.
            showRefreshFlow.value = it == ShipmentState.STATE_IN_QUEUE_TO_UNLOAD
        }
    }
}
