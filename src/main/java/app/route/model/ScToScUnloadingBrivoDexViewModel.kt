/*
 * Drives a reservation-queue screen: loadBrivoDex pulls the latest task status from queueSource,
 * and processReservation decides whether to start a countdown, open the waybill, pop back, refresh
 * the scheduler or just store the new data. Most branches submit the status to repository and set
 * queueState, which a collector started in onStart mirrors into isInQueue. onStart also calls
 * lifecycle.maximize and starts the 15-second poll, while onStop calls restore.
 */
package app.route.model

import androidx.lifecycle.viewModelScope
import app.veltavel.CashOrderSyncer
import app.veltavel.RemoteDataSource
import app.checkout.Contact
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.CurrentTaskStatus
import app.courier.model.ReserveStatus
import app.courier.model.TaskStatus
import clock.ClockProvider
import app.headers.LazyComponents
import app.label.ActionType2
import app.launchmode.Navigator
import app.brightness.BrightnessController
import app.navigation3.ScToScUnloadingBrivoDexScreen
import app.navigation3.ScToScUnloadingScreen
import app.request2.SyncRepository
import app.request.executeRequest
import app.model3.Failure as ApiFailure
import app.model3.SuccessResult
import waybill.showWaybill
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ScToScUnloadingBrivoDexViewModel(
    val screen: ScToScUnloadingBrivoDexScreen,
    val navigator: Navigator,
    val repository: RemoteDataSource,
    val queueFlow: CashOrderSyncer,
    val clock: ClockProvider,
    val api: LazyComponents,
    val queueSource: SyncRepository,
    val scheduler: Contact,
    val lifecycle: BrightnessController
) : BaseViewModel<ScToScUnloadingBrivoDexViewState>(
    ScToScUnloadingBrivoDexViewState(
        null, null, "", ActionType2.Empty, false, false, false, false, 0, false, 0L,
        TaskStatus.UNKNOWN, null, null, null, false
    ),
    "Tabs/ScToScUnloadingBrivoDexScreenStateKey"
) {
    // End time of the current reservation countdown, or null when there is none.
    val queueState = MutableStateFlow<Long?>(null)

    init {
        // This reload-on-emission job runs on viewModelScope, so it is not tied to screenJob like
        // the jobs started in onStart.
        viewModelScope.launch { UnloadingQueueTasks(0, this@ScToScUnloadingBrivoDexViewModel)() }
    }

    override suspend fun onStop() {
        lifecycle.restore()
    }

    override suspend fun onStart() {
        lifecycle.maximize()
        // Both jobs are tied to screenJob; stage 2 polls the queue and stage 3 keeps isInQueue in
        // step with queueState.
        CoroutineScope(screenJob).launch { UnloadingQueueTasks(2, this@ScToScUnloadingBrivoDexViewModel)() }
        CoroutineScope(screenJob).launch { UnloadingQueueTasks(3, this@ScToScUnloadingBrivoDexViewModel)() }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is OpenUnloading -> navigator.navigate(ScToScUnloadingScreen)
            is ShowQrCode -> updateState { copy(showQrForCheckIn = true) }
            is HideQrCode -> updateState { copy(showQrForCheckIn = false) }
            is RefreshQueue -> refreshQueue()
        }
    }

    /**
     * Only a SuccessResult reaches processReservation; an ApiFailure changes neither state nor
     * queueState.
     */
    suspend fun loadBrivoDex() {
        when (val result = queueSource.pullLatest()) {
            is SuccessResult -> processReservation(result.value as CurrentTaskStatus)
            is ApiFailure -> Unit
        }
    }

    suspend fun refreshQueue() {
        // While isQueueProgress is true, processReservation checks the queue place even when the
        // status is QUEUE.
        updateState { copy(isQueueProgress = true) }
        // An error clears queueState, which turns isInQueue off; success refreshes the scheduler
        // through stage 1; onFinally drops the progress flag.
        executeRequest(
            request = { loadBrivoDex() },
            onError = { queueState.emit(null) },
            onSuccess = { UnloadingQueueTasks(1, this)() },
            onFinally = { updateState { copy(isQueueProgress = false) } }
        )
    }

    suspend fun processReservation(currentTasks: CurrentTaskStatus) {
        // A PRE_RESERVED status with time left is handled here only while finishActivity is false;
        // for example, timeLeft 30000 at now 1000000 sets the deadline to 1030000 and clears
        // isReserve.
        if (!state.value.finishActivity) {
            val reserveStatus = currentTasks.reserveStatus
            val timeLeft = currentTasks.timeLeft
            if (reserveStatus == ReserveStatus.PRE_RESERVED && timeLeft > 0L) {
                queueState.emit(clock.now() + timeLeft)
                repository.submitSession(currentTasks)
                updateState { copy(isReserve = false, reserveInfo = currentTasks.reserveInfo) }
                return
            }
        }
        // A QUEUE status with no manual refresh skips the place checks, as do a null reserveInfo
        // and a different queue place; all of these go to the countdown update at the end.
        if (state.value.isQueueProgress || currentTasks.reserveStatus != ReserveStatus.QUEUE) {
            val reserveInfo = currentTasks.reserveInfo
            val reserveStatus = currentTasks.reserveStatus
            if (reserveInfo != null && state.value.inQueuePlace == reserveInfo.inQueuePlace) {
                // isReserve stops later polls that still report RESERVED from opening the waybill
                // again.
                if (!state.value.isReserve && reserveStatus == ReserveStatus.RESERVED) {
                    repository.submitSession(currentTasks)
                    queueState.emit(null)
                    updateState { copy(isReserve = true, reserveInfo = currentTasks.reserveInfo) }
                    // logEvent(event = LogEvent.WaybillIsOpen, level = LogLevel.INFO): no file holds the event or its logger
                    // The session is submitted again from the waybill callback, on the view model
                    // scope.
                    showWaybill(currentTasks.reserveInfo?.gateName ?: "") {
                        viewModelScope.launch { repository.submitSession(currentTasks) }
                    }
                    return
                }
                // NONE clears the countdown and pops the navigator back.
                if (reserveStatus == ReserveStatus.NONE) {
                    repository.submitSession(currentTasks)
                    queueState.emit(null)
                    navigator.popBackStack()
                    return
                }
                if (currentTasks.status == TaskStatus.EDITING) {
                    repository.submitSession(currentTasks)
                    queueState.emit(null)
                    scheduler.refresh()
                }
                // With the same place and none of these cases, nothing is submitted and state is
                // left unchanged.
                return
            }
        }
        // A timeLeft of zero or less gives a null deadline; timeLeft 5000 at now 200000 gives
        // 205000.
        queueState.emit(currentTasks.timeLeft.takeIf { it > 0L }?.let { clock.now() + it })
        repository.submitSession(currentTasks)
        updateState { copy(reserveInfo = currentTasks.reserveInfo, taskStatus = currentTasks.status) }
    }
}
