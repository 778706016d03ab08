/*
 * Drives the reserve request screen by keeping four mutable flows (screen mode, seconds left,
 * progress and route info) that onStart combines into the shared view state. At creation it reads
 * the reserve status once to set the full timer. While the screen runs, it copies timer ticks into
 * the seconds-left flow. handleEvent turns each UI action into a flow emission, a navigation
 * effect, a route info load or a confirm request. Both outcomes of the confirm request clear
 * progress, and only success leaves the screen.
 */
package app.reserve2

import androidx.lifecycle.viewModelScope
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.cargo2.ResponseParser
import clock.ClockProvider
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.ReserveStatus
import app.quatalio.flow.NotificationCenterSteps
import app.launchmode.Navigator
import app.welnovan.NotificationCenter
import app.player.controller.PlayerController
import app.request2.SyncRepository
import app.request3.RequestType
import app.brivodex.routes.ReserveRequestScreen
import settings.SettingsStore
import app.tasks.dialogs.TaskDialogEnd
import app.tasks.dialogs.TaskDialogReject
import app.tasks.dialogs.TaskDialogCancel
import app.tasks.dialogs.TaskDialogClose
import app.workers.WaitChangeStatusUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import route.RouteInfo
import route.ScreenMode

class ReserveRequestViewModel(
    private val reserveRepository: ReserveRequestScreen,
    private val navigator: Navigator,
    private val shipmentApi: SyncRepository,
    private val routeRepository: RemoteDataSource,
    private val routeInfoSource: CashOrderSyncer,
    private val timeProvider: LocationRepository,
    private val settings: ClockProvider,
    private val analytics: SettingsStore,
    private val reserveRequestUseCase: WaitChangeStatusUseCase,
    private val reserveConfirmationUseCase: PlayerController,
) : BaseViewModel<ReserveRequestViewState>(
    initialState = ReserveRequestViewState(
        screenMode = ScreenMode.CONTENT,
        shipmentId = null,
        routeNumber = null,
        leftTimeTimer = 0L,
        fullTimeTimer = null,
        officeId = 0L,
        officeAddress = "",
        gate = null,
        tareCount = 0
    ),
    stateKey = "ReserveRequestScreenStateKey"
) {

    /**
     * Starts at INITIAL_TIME (0) and stays there until the timer flow delivers a Success value.
     */
    private val timeLeftState = MutableStateFlow(INITIAL_TIME.toLong())
    private val screenModeState = MutableStateFlow(ScreenMode.CONTENT)
    private val progressState = MutableStateFlow(false)
    private val routeInfoState = MutableStateFlow<RouteInfo?>(null)
    private var pending: Boolean = false

    init {
        viewModelScope.launch {
            initState()
        }
    }

    /**
     * This reads the combined view state, so it sees RESERVE_RULES only after onStart's combine
     * has passed that mode through. From the rules view it goes back to CONTENT instead of leaving
     * the screen.
     */
    suspend fun onBackClick() {
        if (state.value.screenMode == ScreenMode.RESERVE_RULES) {
            screenModeState.emit(ScreenMode.CONTENT)
        } else {
            navigator.popBackStack()
        }
    }

    override suspend fun onStart() {
        // Each collector is launched under screenJob, so it stops when the screen's jobs are
        // cancelled.
        CoroutineScope(screenJob).launch {
            // A Failure result emits nothing, so the last seconds value stays on screen.
            reserveRepository.observeTimerSeconds(settings).collectLatest { timerState ->
                when (timerState) {
                    is ReserveTimerResult.Failure -> {
                    }

                    is ReserveTimerResult.Success -> {
                        timeLeftState.emit(timerState.timeLeftSeconds.toLong())
                    }
                }
            }
        }
        CoroutineScope(screenJob).launch {
            // Each emission from any of the four flows rewrites all four mapped fields. A value
            // written to those fields by any other updateState call is therefore replaced on the
            // next emission. Fields outside the combine, such as fullTimeTimer, pass through copy
            // unchanged.
            combine(
                screenModeState,
                timeLeftState,
                progressState,
                routeInfoState
            ) { screenMode, leftTime, isProgress, routeInfo ->
                updateState {
                    copy(
                        screenMode = screenMode,
                        leftTimeTimer = leftTime,
                        isProgress = isProgress,
                        isShowRouteInfoBS = routeInfo
                    )
                }
            }
                .collect()
        }
    }

    private suspend fun initState() {
        // On failure or an idle reserve the state is left as initialised.
        when (val status = reserveRepository.getReserveStatus()) {
            is ReserveStatusResult.Failure,
            is ReserveStatusResult.Success.Idle -> {
                // The analytics event it logged here (logCourierAssignedList) is in no file.
            }
            is ReserveStatusResult.Success.ActiveNew -> {
                // For example, an ActiveNew status with time 300 sets fullTimeTimer to 300L, which
                // makes hasFullTimeTimer true.
                updateState {
                    copy(fullTimeTimer = status.time.toLong(), screenMode = ScreenMode.CONTENT)
                }
            }
        }
    }

    /**
     * Events matching no branch are ignored.
     */
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ReserveRequestEvent.AlertConfirmClickEvent -> requestReserveConfirm(true)
            is ReserveRequestEvent.AlertCancelClickEventTraining -> requestReserveConfirm(false)

            is ReserveRequestEvent.OnPause -> progressState.emit(true)

            is ReserveRequestEvent.OnResume -> screenModeState.emit(ScreenMode.CONTENT)

            is ReserveRequestEvent.ErrorDialogEvent -> {
                screenModeState.emit(ScreenMode.CONTENT)
                // The error dialog returns the screen to content before sending the support effect
                // through the navigator.
                navigator.handleEffect(NotificationCenter(NotificationCenterSteps.Support))
            }

            is ReserveRequestEvent.LoadRouteInfo -> loadRouteInfo()
            is ReserveRequestEvent.RouteInfoHideEvent -> routeInfoState.emit(null)
            is TaskDialogClose -> {
                progressState.emit(false)
                // Closing the task dialog shows the rules view, and onBackClick later turns it
                // back into CONTENT.
                screenModeState.emit(ScreenMode.RESERVE_RULES)
            }
            is TaskDialogCancel -> {
                progressState.emit(false)
                // Progress is cleared before the reject is handed to the controller.
                reserveConfirmationUseCase.handleRejectTask()
            }
            is TaskDialogEnd -> {
                progressState.emit(false)
                navigator.handleEffect(NotificationCenter(NotificationCenterSteps.Support))
            }
            is TaskDialogReject -> progressState.emit(false)
        }
    }

    /**
     * Route info comes from the delivery state when it exists and from the current task otherwise.
     * Each field prefers the delivery value and falls back to the task value.
     */
    private suspend fun loadRouteInfo() {
        val currentTask = routeRepository.fetchItem()
        val warehouse = currentTask?.warehouse
        val firstOffice = currentTask?.offices?.firstOrNull()
        // Null box counts count as 0. For example, offices with 3, null and 2 boxes give 5, and a
        // missing task gives 0.
        val boxesCount = currentTask?.offices?.sumOf { office -> office.boxesCount ?: 0 } ?: 0

        // For example, a delivery whose offices hold 0 boxes in total, on a task whose count is 5,
        // gets tareCount 5. An empty warehouse or office address is replaced by the task's
        // address.
        val routeInfo = routeInfoSource.fetchState()?.let { deliveryInfo ->
            RouteInfo(
                // Falls back to the task's box count when the delivery has no boxes
                tareCount = deliveryInfo.offices.sumOf { it.boxes.size }.takeIf { it != 0 } ?: boxesCount,
                taskNumber = deliveryInfo.id.toString(),
                routeNumber = deliveryInfo.routeId?.toString() ?: currentTask?.resolveRouteNum(),
                srcAddress = deliveryInfo.warehouseAddress.orEmpty()
                    .ifEmpty { warehouse?.address.orEmpty() },
                dstAddress = deliveryInfo.offices.firstOrNull()?.address?.takeIf { it.isNotEmpty() }
                    ?: firstOffice?.address.orEmpty()
            )
        } ?: routeRepository.fetchItem()?.let { task ->
            RouteInfo(
                tareCount = boxesCount,
                taskNumber = task.shipmentId.toString(),
                routeNumber = task.resolveRouteNum(),
                srcAddress = warehouse?.address.orEmpty(),
                dstAddress = firstOffice?.address.orEmpty()
            )
        }
        // When both sources return null, this emits null, which clears isShowRouteInfoBS and hides
        // the route info sheet.
        routeInfoState.emit(routeInfo)
    }

    /**
     * With isStarted false the request block emits nothing and sends nothing. What
     * ResponseParser.execute does after that is up to it.
     */
    private suspend fun requestReserveConfirm(isStarted: Boolean) {
        ResponseParser.execute(
            requestType = RequestType.REQUEST_RESERVE_CONFIRM,
            request = {
                if (isStarted) {
                    // The seconds-left value is reset to 0 before the status request goes out.
                    timeLeftState.emit(INITIAL_TIME.toLong())
                    sendReserveRequest()
                }
            },
            onSuccess = {
                pending = false
                progressState.emit(false)
                navigator.popBackStack()
            },
            onError = {
                pending = false
                progressState.emit(false)
            }
        )
    }

    private suspend fun sendReserveRequest() {
        // Passes RESERVE_REQUEST as the status to the use case's waitForChange.
        reserveRequestUseCase.waitForChange(ReserveStatus.RESERVE_REQUEST)
    }

    private companion object {
        /**
         * Used both as the start value of timeLeftState and as the reset value before a confirm
         * request.
         */
        const val INITIAL_TIME = 0
    }
}
