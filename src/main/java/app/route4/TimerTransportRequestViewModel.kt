/*
 * Drives a screen that waits for a transport task's reservation by reading the current task's
 * status and choosing between a countdown, a gate waybill sheet, a loading screen or the task's
 * next step. checkTaskStatus is the hub: init, the session flow, a 15-second loop and the waybill
 * callback all call it, and it hands the queue and pre-reservation cases to updateTimer.
 * updateTimer compares the task against the isPreReserved, inQueuePlace and queueLength stored in
 * view state by the previous check. The deadline passes through timerFlow into deliveryTo while
 * the screen is started, and the ready and reject buttons run server requests that toggle progress
 * flags.
 */
package app.route4

import androidx.lifecycle.viewModelScope
import app.cart.model.TaskType
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.checkout.Contact
import clock.ClockProvider
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.ReserveStatus
import app.courier.model.TaskStatus
import app.courier.model.CurrentTaskStatus
import app.welnovan.ScToPupLoadingReserve
import app.welnovan.ScToScLoadingReserve
import app.label.TripButton
import app.label.ScanTitle
import app.model3.ErrorResult
import app.request.executeRequest
import app.tasks.TaskRunner
import app.model3.SuccessResult
import app.launchmode.Navigator
import app.request2.SyncRepository
import settings.SettingsStore
import app.ui.common2.UiHelper
import waybill.showWaybill
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class TimerTransportRequestViewModel(
    private val useCase: SettingsStore,
    private val routeUseCase: SyncRepository,
    private val clock: ClockProvider,
    private val driverProgressUseCase: RemoteDataSource,
    private val waybillUseCase: LocationRepository,
    private val reservationUseCase: Contact,
    private val eventSink: Navigator,
    private val taskRunner: TaskRunner,
) : BaseViewModel<TimerTransportRequestViewState>(
    initialState = TimerTransportRequestViewState(
        isReadyDriverProgress = false,
        isRejectTaskProgress = false,
        bookId = "",
        routeId = "",
        deliveryTo = null,
        time = "",
        isPreReserved = false,
        inQueuePlace = false,
        queueLength = 0
    ), "TimerTransportRequestScreenStateKey"
) {

    // Moment (in clock millis) the timer counts to; null while no timer runs
    private val timerFlow = MutableStateFlow<Long?>(null)

    /**
     * The status is read once on creation, whether or not the screen has started.
     */
    init {
        viewModelScope.launch {
            checkTaskStatus()
        }
    }

    override suspend fun onStart() {
        // Each coroutine below is a child of screenJob, so cancelling that job stops all three;
        // StateFlow skips equal values, so deliveryTo changes only when the deadline does.
        CoroutineScope(screenJob).launch {
            timerFlow.collect { deadline ->
                updateViewState { viewState -> viewState.copy(deliveryTo = deadline) }
            }
        }
        // The stored current task changes (a push, another screen's load): its status is read again
        // (the stored task as it is now is not a change: init reads the status once).
        CoroutineScope(screenJob).launch {
            driverProgressUseCase.openSession().drop(1).collect { checkTaskStatus() }
        }
        // While shown, the task's status is read again every 15 seconds (the first commit's check of
        // this screen, SyncCoroutine case 3), so a gate reserved after Ready to load shows its sheet.
        viewModelScope.launch(screenJob) {
            // The loop never ends by itself; cancelling screenJob stops it at the delay.
            while (true) {
                delay(15_000L)
                checkTaskStatus()
            }
        }
    }

    /** The reducer form the view model's lines use, over BaseViewModel.updateState. */
    private suspend fun updateViewState(reducer: (TimerTransportRequestViewState) -> TimerTransportRequestViewState) =
        updateState { reducer(this) }

    /**
     * Actions other than these two are ignored.
     */
    override suspend fun handleEvent(action: UiAction) {
        if (action is RejectTaskClicked) {
            // Only the dialog's confirm button calls onRejectTask; the cancel button has no
            // callback here.
            UiHelper.postLocationDisabledDialog(
                title = ScanTitle.RejectTaskDialogTitle,
                subtitle = ScanTitle.RejectTaskDialogText,
                confirmText = TripButton.Yes,
                onConfirm = { onRejectTask() },
                dismissText = TripButton.Cancel,
                tag = "reject_task_dialog"
            )
            return
        }
        if (action is ReadyDriverClicked) {
            onReadyDriver()
        }
    }

    private suspend fun checkTaskStatus() {
        // A result other than SuccessResult changes nothing until the next check.
        when (val result = routeUseCase.pullLatest()) {
            is SuccessResult -> {
                // The cast throws if the data is of another type.
                val task = result.data as CurrentTaskStatus
                val status = task.status
                val reserveStatus = task.reserveStatus
                // For example, ACCEPTED with QUEUE goes to updateTimer, SHIPMENT with RESERVED
                // falls through to the waybill branch, and any other status with NONE reaches
                // proceed.
                if ((status == TaskStatus.SHIPMENT || status == TaskStatus.ACCEPTED) &&
                    listOf(ReserveStatus.NONE, ReserveStatus.PRE_RESERVED, ReserveStatus.QUEUE).contains(reserveStatus)
                ) {
                    updateTimer(task)
                    return
                }
                if (reserveStatus == ReserveStatus.RESERVED) {
                    // Without reserveInfo the sheet gets an empty gate name; its callback runs in
                    // viewModelScope, outside screenJob, so it is not stopped by cancelling
                    // screenJob.
                    showWaybill(task.reserveInfo?.gateName ?: "") {
                        viewModelScope.launch {
                            openLoadingScreen(task) { reservationUseCase.proceed() }
                        }
                    }
                    return
                }
                // Whether the waybill is open or not, the task's own step opens.
                reservationUseCase.proceed()
            }

            else -> Unit
        }
    }

    // Opens the loading screen matching the task type, otherwise runs the fallback
    private suspend fun openLoadingScreen(task: CurrentTaskStatus, fallback: suspend () -> Unit) {
        val taskType = task.taskType
        val timeLeft = task.timeLeft
        // A timeLeft of zero or below sends either task type to the fallback, as does any other
        // task type.
        if (taskType == TaskType.SC_SC && timeLeft > 0L) {
            eventSink.handleEffect(ScToScLoadingReserve(timeLeft))
            return
        }
        if (taskType == TaskType.FROM_WAREHOUSE && timeLeft > 0L) {
            eventSink.handleEffect(ScToPupLoadingReserve(timeLeft))
            return
        }
        fallback()
    }

    private suspend fun onReadyDriver() {
        // onFinally clears the progress flag whatever the outcome; success changes nothing else
        // here.
        executeRequest(
            onStart = { updateViewState { viewState -> viewState.copy(isReadyDriverProgress = true) } },
            request = { taskRunner.setReady() },
            onFinally = { updateViewState { viewState -> viewState.copy(isReadyDriverProgress = false) } }
        )
    }

    /** Gives the task up on the server; then the task's step (none now: the task selection) opens. */
    private suspend fun onRejectTask() {
        // flush and then proceed run only on success; the flag clears either way.
        executeRequest(
            onStart = { updateViewState { viewState -> viewState.copy(isRejectTaskProgress = true) } },
            request = { taskRunner.rejectTask() },
            onSuccess = {
                driverProgressUseCase.flush()
                reservationUseCase.proceed()
            },
            onFinally = { updateViewState { viewState -> viewState.copy(isRejectTaskProgress = false) } }
        )
    }

    private suspend fun updateTimer(task: CurrentTaskStatus) {
        // state.value still holds the previous check's flags, since this method writes them only
        // at its end.
        val isPreReserved = state.value.isPreReserved
        // A fresh pre-reservation sets a deadline; a task whose reserveInfo inQueuePlace equals
        // the stored queueLength, and that has not just entered the queue, keeps the timer;
        // anything else takes lastUpdatedAt.
        if (!isPreReserved && task.reserveStatus == ReserveStatus.PRE_RESERVED && task.timeLeft > 0L) {
            // With now 1_000_000 and timeLeft 300_000 the deadline is 1_300_000; later checks see
            // isPreReserved true and skip this branch.
            timerFlow.emit(clock.now() + task.timeLeft)
        } else if ((state.value.inQueuePlace || task.reserveStatus != ReserveStatus.QUEUE) &&
            task.reserveInfo != null && state.value.queueLength == task.reserveInfo.inQueuePlace
        ) {
            if (state.value.inQueuePlace && listOf<ReserveStatus>().contains(task.reserveStatus)) {
                showWaybill(task.reserveInfo?.gateName ?: "") {
                    viewModelScope.launch { checkTaskStatus() }
                }
            }
        } else {
            // A null lastUpdatedAt empties timerFlow and so clears deliveryTo.
            val deadline = task.lastUpdatedAt
            if (deadline != null && deadline > clock.now()) {
                timerFlow.emit(deadline)
            } else {
                timerFlow.emit(task.lastUpdatedAt)
            }
        }
        // queueLength falls back to 0 without reserveInfo, which the next check compares against.
        updateViewState { viewState ->
            viewState.copy(
                isPreReserved = task.reserveStatus == ReserveStatus.PRE_RESERVED,
                inQueuePlace = task.reserveStatus == ReserveStatus.QUEUE,
                queueLength = task.reserveInfo?.inQueuePlace ?: 0
            )
        }
    }
}
