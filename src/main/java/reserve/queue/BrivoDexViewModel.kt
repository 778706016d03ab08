/*
 * Drives a reserve-queue screen by turning task status updates into view state and navigation. At
 * init it collects `router.taskStatus` into `handleReserveState` and launches a one-shot status
 * request, kept in `pollingJob`, that ends by loading reserve details. `handleReserveState` either
 * records a countdown deadline or, for the reserve this screen waits on, hands the task to
 * `timeoutHandler.changeFlow`. Four private state flows carry the deadline, screen mode,
 * reject-sheet visibility and route details. `onStart` combines them in pairs into the view state,
 * and `handleEvent` mostly just writes to them.
 */
package reserve.queue

import app.analytics.Analytics.track
import androidx.lifecycle.viewModelScope
import app.coroutine.ChangeFlowUseCase
import app.coroutine.ReserveRequest
import app.common.state.StateCache
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.courier.model.CurrentTaskStatus
import app.courier.model.ReserveStatus
import app.courier.model.TaskStatus
import routeinfo.RouteInfoSheetDismissed
import app.tasks.dialogs.TaskDialogCancel
import app.tasks.dialogs.TaskDialogReject
import app.tasks.dialogs.TaskDialogEnd
import app.tasks.dialogs.TaskDialogClose
import app.analytics.events.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.logging.LogLevel
import mapping.toFlowTask
import waybill.showWaybill
import app.launchmode.Navigator
import app.player.controller.PlayerController
import app.request3.RequestType
import route.ReserveDetails
import route.ScreenMode
import app.welnovan.NotificationCenter
import app.request.executeRequest
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.quatalio.flow.NotificationCenterSteps
import settings.SettingsStore
import app.request2.SyncRepository
import clock.ClockProvider

class BrivoDexViewModel(
    private val uiEvents: Navigator,
    private val clock: ClockProvider,
    private val reserveUseCase: RemoteDataSource,
    private val tracker: CashOrderSyncer,
    private val settings: LocationRepository,
    private val router: SyncRepository,
    private val notificationManager: SettingsStore,
    private val alertController: ReserveRequest,
    private val refreshScheduler: PlayerController,
    private val timeoutHandler: ChangeFlowUseCase,
) : BaseViewModel<BrivoDexViewState>(
    BrivoDexViewState(), "BrivoDexScreenStateKey"
) {

    /**
     * Set only in init; `cancelPolling` cancels it and clears it to null.
     */
    private var pollingJob: Job? = null

    /**
     * Deadline as `clock.now()` plus `timeLeft`, or null when no countdown applies; `onStart`
     * renders null as an empty `time`.
     */
    private val reserveRequestFlow = MutableStateFlow<Long?>(null)
    private val screenContentFlow = MutableStateFlow(ScreenMode.CONTENT)
    /**
     * Despite its name, it feeds `isShowRejectTaskBS`: `ReserveClicked` sets it true and the four
     * `TaskDialog` actions set it false.
     */
    private val loadingFlow = MutableStateFlow(false)
    /**
     * Non-null details show the route info sheet through `isShowRouteInfoBS`.
     */
    private val statusFlow = MutableStateFlow<ReserveDetails?>(null)
    /**
     * `GateClicked` only calls `reserveGate` while this is true; nothing in this class sets it.
     */
    var reserveEnabled = false

    init {
        // The collector is launched before the request, and both run in `viewModelScope`, so both
        // stop when that scope is cancelled.
        viewModelScope.launch { router.taskStatus.collect { handleReserveState(it) } }
        pollingJob = viewModelScope.launch { requestTaskStatus() }
    }

    private suspend fun requestTaskStatus() {
        // When `StateCache` reports the request type as active, nothing is sent and
        // `loadReserveDetails` is not called here.
        if (!StateCache.hasActiveState(RequestType.REQUEST_GET_TASK_STATUS)) {
            executeRequest(
                requestType = RequestType.REQUEST_GET_TASK_STATUS,
                request = { reserveUseCase.fetchItem() },
                onFinally = { loadReserveDetails() }
            )
        }
    }

    private suspend fun handleReserveState(task: CurrentTaskStatus) {
        // Example: `PRE_RESERVED` with `timeLeft` 30 while `isPreReserved` is false sets the
        // deadline to now plus 30 and the flag. Later `PRE_RESERVED` updates skip this branch
        // because the flag stays true.
        val preReserved = task.reserveStatus == ReserveStatus.PRE_RESERVED && task.timeLeft > 0L
        if (preReserved && !state.value.isPreReserved) {
            reserveRequestFlow.emit(clock.now() + task.timeLeft)
            reserveUseCase.submitSession(task)
            updateState { copy(isPreReserved = true) }
            return
        } else {
            val reserveInfo = task.reserveInfo
            val hasTask = state.value.isInQueue
            // True for every status except `QUEUE`, so a task not yet in the queue can still reach
            // the matching check.
            val requiresAction = task.reserveStatus != ReserveStatus.QUEUE
            if (hasTask || requiresAction) {
                // Only react to the reserve this screen is waiting for
                if (reserveInfo != null && state.value.inQueuePlace == reserveInfo.inQueuePlace) {
                    when (task.reserveStatus) {
                        ReserveStatus.RESERVED -> {
                            reserveUseCase.submitSession(task)
                            reserveRequestFlow.emit(null)
                            // Clears the countdown, but `changeFlow` only runs once the waybill
                            // callback fires, and polling is not cancelled on this path.
                            notificationManager.markWaybillOpened(task.timeLeft)
                            track(event = AnalyticsEvent.WaybillIsOpen, level = LogLevel.INFO)
                            showWaybill(task.reserveInfo?.gateName ?: "") {
                                viewModelScope.launch {
                                    timeoutHandler.changeFlow(task.timeLeft, task.toFlowTask())
                                }
                            }
                        }
                        // These four statuses end the wait at once: the countdown is cleared,
                        // polling stops and the flow changes without waiting on the UI.
                        ReserveStatus.NONE,
                        ReserveStatus.AT_THE_GATE,
                        ReserveStatus.RESERVE_REQUEST,
                        ReserveStatus.GATE_PROBLEM -> {
                            reserveUseCase.submitSession(task)
                            reserveRequestFlow.emit(null)
                            cancelPolling()
                            timeoutHandler.changeFlow(task.timeLeft, task.toFlowTask())
                        }
                        else -> {
                            // Any other status, such as `PRE_RESERVED` or `QUEUE`, leaves
                            // everything unchanged unless the task is `EDITING`.
                            if (task.status != TaskStatus.EDITING) return
                            reserveUseCase.submitSession(task)
                            reserveRequestFlow.emit(null)
                            cancelPolling()
                            timeoutHandler.changeFlow(task.timeLeft, task.toFlowTask())
                        }
                    }
                    // Returning here keeps a handled reserve from also reaching the deadline
                    // update below.
                    return
                }
            }

            // Reached when the task is neither in the queue nor in an action status, or when its
            // place doesn't match. Example: `QUEUE` with `isInQueue` false sets the deadline and
            // copies the status.
            reserveRequestFlow.emit(clock.now() + task.timeLeft)
            reserveUseCase.submitSession(task)
            updateState { copy(reserveStatus = task.reserveStatus) }
        }
    }

    /**
     * From the rules mode it returns to `CONTENT`; any other mode pops the back stack.
     */
    override suspend fun onCreate() = when (state.value.screenMode) {
        ScreenMode.RESERVE_RULES -> screenContentFlow.emit(ScreenMode.CONTENT)
        else -> uiEvents.popBackStack()
    }

    override suspend fun onStart() {
        // Each collector runs in a scope built on `screenJob`. Because StateFlows always hold a
        // value, `combine` writes the state once at start and again on every change. Example: a
        // deadline of 5000 becomes the string "5000".
        CoroutineScope(screenJob).launch {
            combine(reserveRequestFlow, screenContentFlow) { deadline, mode -> deadline to mode }
                .collect { (deadline, mode) ->
                    updateState { copy(time = deadline?.toString().orEmpty(), screenMode = mode) }
                }
        }
        CoroutineScope(screenJob).launch {
            combine(loadingFlow, statusFlow) { shown, details -> shown to details }
                .collect { (shown, details) ->
                    updateState { copy(isShowRejectTaskBS = shown, isShowRouteInfoBS = details) }
                }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is CloseRulesClicked -> screenContentFlow.emit(ScreenMode.CONTENT)
            is DetailsClicked -> loadReserveDetails()
            is HelpClicked -> {
                screenContentFlow.emit(ScreenMode.CONTENT)
                uiEvents.handleEffect(NotificationCenter(NotificationCenterSteps.Support))
            }
            is GateClicked -> if (reserveEnabled) alertController.reserveGate(::showReserveGateResult)
            is ReserveClicked -> loadingFlow.emit(true)
            is TaskDialogClose -> {
                loadingFlow.emit(false)
                // Hides the reject sheet and switches to the rules mode.
                screenContentFlow.emit(ScreenMode.RESERVE_RULES)
            }
            is TaskDialogCancel -> {
                loadingFlow.emit(false)
                // Stops the status request before `handleRejectTask` runs.
                cancelPolling()
                refreshScheduler.handleRejectTask()
            }
            is TaskDialogEnd -> {
                loadingFlow.emit(false)
                uiEvents.handleEffect(NotificationCenter(NotificationCenterSteps.Support))
            }
            is TaskDialogReject -> loadingFlow.emit(false)
            is RouteInfoSheetDismissed -> statusFlow.emit(null)
            else -> return
        }
    }

    /**
     * Calling it when `pollingJob` is already null does nothing.
     */
    fun cancelPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    companion object {
        const val sentinelValue = 0
    }

    /**
     * Builds the route details from the fetched task and the tracker's state. Example: offices
     * with `boxesCount` 3, null and 2 give an `itemCount` of 5, which replaces a delivery box
     * total of 0. Route number: `routeId`, else `resolveRouteNum`. Name: `warehouseAddress`, else
     * the warehouse address.
     */
    suspend fun loadReserveDetails() {
        val task = reserveUseCase.fetchItem()
        val counterparty = task?.warehouse
        val firstPoint = task?.offices?.firstOrNull()
        val itemCount = task?.offices?.sumOf { it.boxesCount ?: 0 } ?: 0
        val delivery = tracker.fetchState()
        val details = if (delivery != null) {
            val points = delivery.offices
            val deliveryItemCount = points.sumOf { it.boxes.size }
            val id = delivery.id.toString()
            val number = delivery.routeId?.toString() ?: task?.resolveRouteNum()
            val name = delivery.warehouseAddress.orEmpty().ifEmpty { counterparty?.address.orEmpty() }
            // Prefer the delivery's own address, fall back to the task's first point
            val address = points.firstOrNull()?.address?.takeIf { it.isNotEmpty() }
                ?: firstPoint?.address.orEmpty()
            ReserveDetails(
                if (deliveryItemCount == 0) itemCount else deliveryItemCount,
                id,
                number,
                name,
                address
            )
        } else {
            // With no delivery, it fetches the item again and uses its `shipmentId`; a null result
            // makes the details null.
            reserveUseCase.fetchItem()?.let { current ->
                ReserveDetails(
                    itemCount,
                    current.shipmentId.toString(),
                    current.resolveRouteNum(),
                    counterparty?.address.orEmpty(),
                    firstPoint?.address.orEmpty()
                )
            }
        }
        // Emitting null hides the details, the same as RouteInfoSheetDismissed.
        statusFlow.emit(details)
    }

    override fun onCleared() {
        // Stops the status request when the view model is cleared.
        cancelPolling()
    }
}
