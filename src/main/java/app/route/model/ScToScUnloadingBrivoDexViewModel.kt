package app.route.model

import androidx.lifecycle.viewModelScope
import app.analytics.logEvent
import app.veltavel.CashOrderSyncer
import app.veltavel.RemoteDataSource
import app.checkout.ConfigState
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.CurrentTaskStatus
import app.courier.model.ReserveStatus
import app.courier.model.TaskStatus
import clock.ClockProvider
import app.headers.LazyComponents
import app.label.ActionType2
import app.label.LogEvent
import app.launchmode.Navigator
import app.lifecycle.ScreenLifecycle
import app.logging.LogLevel
import app.navigation.command.BackCommand
import app.navigation3.ScToScUnloadingBrivoDexScreen
import app.navigation3.ScToScUnloadingScreen
import app.netsources.HttpClient
import app.network.request.runRequest
import app.network.result.ApiFailure
import app.network.result.ApiSuccess
import app.ui.common2.showWaybill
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
    val queueSource: HttpClient,
    val scheduler: ConfigState,
    val lifecycle: ScreenLifecycle
) : BaseViewModel<ScToScUnloadingBrivoDexViewState>(
    ScToScUnloadingBrivoDexViewState(
        null, null, "", ActionType2.Empty, false, false, false, false, 0, false,
        TaskStatus.UNKNOWN, null, null, null, false
    ),
    "Tabs/ScToScUnloadingBrivoDexScreenStateKey"
) {
    // End time of the current reservation countdown, or null when there is none.
    val queueState = MutableStateFlow<Long?>(null)

    init {
        // Session observation is tied to the view model scope, so it outlives stop and start of
        // the screen.
        viewModelScope.launch { UnloadingQueueTasks(0, this@ScToScUnloadingBrivoDexViewModel)() }
    }

    override suspend fun onStop() {
        lifecycle.stop()
    }

    override suspend fun onStart() {
        lifecycle.start()
        // Polling and the queue flag watcher are launched on the started context on each start, so
        // they are meant to end with it.
        CoroutineScope(startedContext).launch { UnloadingQueueTasks(2, this@ScToScUnloadingBrivoDexViewModel)() }
        CoroutineScope(startedContext).launch { UnloadingQueueTasks(3, this@ScToScUnloadingBrivoDexViewModel)() }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is OpenUnloading -> navigator.navigate(ScToScUnloadingScreen(screen.reserveScId))
            is ShowQrCode -> updateState { it.copy(showQrForCheckIn = true) }
            is HideQrCode -> updateState { it.copy(showQrForCheckIn = false) }
            is RefreshQueue -> refreshQueue()
        }
    }

    suspend fun loadBrivoDex() {
        when (val result = queueSource.fetchCurrentTask()) {
            is ApiSuccess -> processReservation(result.value)
            is ApiFailure -> Unit
        }
    }

    /**
     * The progress flag is raised first because processReservation reads it to accept QUEUE
     * results during a manual refresh.
     */
    suspend fun refreshQueue() {
        updateState { it.copy(isQueueProgress = true) }
        runRequest(
            { loadBrivoDex() },
            { queueState.emit(null) },
            { UnloadingQueueTasks(1, this)() },
            { state -> state.copy(isQueueProgress = false) }
        )
    }

    suspend fun processReservation(currentTasks: CurrentTaskStatus) {
        // A pre-reservation with time left wins over every other branch and ends here, unless the
        // activity is finishing.
        if (!state.value.finishActivity) {
            val reserveStatus = currentTasks.reserveStatus
            val timeLeft = currentTasks.timeLeft
            if (reserveStatus == ReserveStatus.PRE_RESERVED && timeLeft > 0L) {
                queueState.emit(clock.now() + timeLeft)
                repository.submitSession(currentTasks)
                updateState { it.copy(isReserve = false, reserveInfo = currentTasks.reserveInfo) }
                return
            }
        }
        // A QUEUE result skips the place checks unless a refresh is in progress.
        if (state.value.isQueueProgress || currentTasks.reserveStatus != ReserveStatus.QUEUE) {
            val reserveInfo = currentTasks.reserveInfo
            val reserveStatus = currentTasks.reserveStatus
            // The branches below act only when the reported queue place matches the one already in
            // state.
            if (reserveInfo != null && state.value.inQueuePlace == reserveInfo.inQueuePlace) {
                // isReserve guards against opening the waybill twice for the same reservation.
                if (!state.value.isReserve && reserveStatus == ReserveStatus.RESERVED) {
                    repository.submitSession(currentTasks)
                    queueState.emit(null)
                    updateState { it.copy(isReserve = true, reserveInfo = currentTasks.reserveInfo) }
                    logEvent(event = LogEvent.WaybillIsOpen, level = LogLevel.INFO)
                    // The session is submitted again from the waybill callback, on the view model
                    // scope.
                    showWaybill(currentTasks.reserveInfo?.waybillNumber ?: "") {
                        viewModelScope.launch { repository.submitSession(currentTasks) }
                    }
                    return
                }
                if (reserveStatus == ReserveStatus.NONE) {
                    repository.submitSession(currentTasks)
                    queueState.emit(null)
                    navigator.perform(BackCommand)
                    return
                }
                if (currentTasks.status == TaskStatus.EDITING) {
                    repository.submitSession(currentTasks)
                    queueState.emit(null)
                    scheduler.reload()
                }
                // With a matching place and no listed status change, the state is left untouched.
                return
            }
        }
        // Fallthrough: publish the deadline and status as reported.
        queueState.emit(currentTasks.deadline)
        repository.submitSession(currentTasks)
        updateState { it.copy(reserveInfo = currentTasks.reserveInfo, taskStatus = currentTasks.status) }
    }
}
