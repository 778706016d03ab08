package app.detail

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import app.sync3.showSecondsLeft
import kotlinx.coroutines.launch

import app.logging.Log2

import app.courier.model.ReserveStatus
import app.courier.model.CurrentTaskStatus
import app.courier.model.TaskStatus

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction

import app.launchmode.Navigator

import app.claims.ClaimsCategory

import app.ui.common2.UiHelper

import app.request2.SyncRepository

import app.request.executeRequest

import app.checkout.Contact

import app.label.ActionType2
import app.label.WaybillStatusEvent

import app.model3.ErrorResult
import app.model3.SuccessResult

import app.welnovan.PupToScUnloading
import app.welnovan.PupToScUnloadingReserve

import app.veltavel.RemoteDataSource

import clock.ClockProvider

import waybill.showWaybill

/**
 * The constructor parameter remoteDataSource is stored as taskRepository and syncRepository as
 * queueSource; loading and cancel go through queueSource, saving through taskRepository.
 */
public class PupToScUnloadingBrivoDexViewModel(
    syncRepository: SyncRepository,
    clock: ClockProvider,
    remoteDataSource: RemoteDataSource,
    contact: Contact,
    navigator: Navigator
) : BaseViewModel<PupToScUnloadingBrivoDexViewState>(
    initialState = PupToScUnloadingBrivoDexViewState(
        routeNum = null,
        gate = null,
        time = "",
        timeHint = ActionType2.Empty,
        isCancelProgress = false,
        showCancelConfirm = false,
        isPreReserved = false,
        isInQueue = false,
        inQueuePlace = 0,
        taskStatus = TaskStatus.UNKNOWN,
    ),
    stateKey = "Tabs/PupToScUnloadingBrivoDexScreenStateKey"
) {

    // Момент окончания предрезерва или резерва
    private val _brivoDex = MutableStateFlow<Long?>(null)

    private val taskRepository = remoteDataSource
    private val stateHolder = navigator

    private val clock = clock
    private val reserveUseCase = contact
    private val queueSource = syncRepository

    init {
        viewModelScope.launch { processInitialLoad() }
    }

    override suspend fun onStart() {
        // Each start launches a fresh load, read again every 15 seconds while the screen is started
        // (as the SC-to-SC queue polls), and a fresh collector in a new scope, in addition to the
        // load started from init.
        CoroutineScope(screenJob).launch {
            while (true) {
                processInitialLoad()
                delay(15_000L)
            }
        }
        CoroutineScope(screenJob).launch {
            _brivoDex.collectLatest { endTime ->
                // Whole seconds left until the stored end moment; with an end 90500 ms ahead this
                // shows "90", recomputed each second until it reaches 0. A null end clears the text.
                showSecondsLeft(endTime, clock) { time -> updateState { copy(time = time) } }
            }
        }
    }

    private suspend fun processInitialLoad() {
        val result = queueSource.pullLatest()
        when (result) {
            is SuccessResult -> {
                val task = result.value as CurrentTaskStatus
                updateReserveStatus(task)
            }
            is ErrorResult -> { /* Ошибка */ }
        }
    }

    suspend fun updateReserveStatus(task: CurrentTaskStatus) {
        val entry = task.reserveInfo

        // The pre-reserve branch runs only on the first transition into pre-reserve with time
        // remaining; once isPreReserved is set, later loads fall through to the other branches.
        if (!state.value.isPreReserved &&
            task.reserveStatus == ReserveStatus.PRE_RESERVED && task.timeLeft > 0L
        ) {
            // Устанавливаем предрезерв
            _brivoDex.emit(clock.now() + task.timeLeft)
            taskRepository.submitSession(task)
            updateState { copy(isPreReserved = true, isInQueue = false, taskStatus = task.status) }
        } else if ((state.value.isInQueue || task.reserveStatus != ReserveStatus.QUEUE) &&
            entry != null && state.value.inQueuePlace == entry.inQueuePlace   // то же место в очереди
        ) {
            // If none of these cases match, nothing is saved or emitted for this load.
            when {
                // isReserve keeps a later poll from announcing the same reservation again.
                task.reserveStatus == ReserveStatus.RESERVED && !state.value.isReserve -> {
                    taskRepository.submitSession(task)
                    _brivoDex.emit(null)
                    updateState { copy(isReserve = true) }
                    UiHelper.postToastMessage(message = WaybillStatusEvent.WaybillIsOpen, icon = ClaimsCategory.INFO)
                    // A missing entry or gate name passes an empty string; Got it opens the reservation
                    // (the first commit's waybill callback, app/ui/ActionWrapper kind 5).
                    showWaybill(task.reserveInfo?.gateName.orEmpty()) {
                        viewModelScope.launch { taskRepository.submitSession(task) }
                        stateHolder.handleEffect(PupToScUnloadingReserve(task.timeLeft))
                    }
                }

                task.reserveStatus == ReserveStatus.NONE -> {
                    taskRepository.submitSession(task)
                    _brivoDex.emit(null)
                    stateHolder.handleEffect(PupToScUnloading.INSTANCE)
                }

                task.status == TaskStatus.EDITING -> {
                    taskRepository.submitSession(task)
                    _brivoDex.emit(null)
                    reserveUseCase.navigate()
                }
            }
        } else {
            // Задача в очереди или вышла из резерва
            _brivoDex.emit(task.timeLeft.takeIf { it > 0L }?.let { clock.now() + it })
            taskRepository.submitSession(task)
            updateState {
                copy(
                    isPreReserved = false,
                    isInQueue = task.reserveStatus == ReserveStatus.QUEUE,
                    inQueuePlace = task.reserveInfo?.inQueuePlace ?: 0,
                    taskStatus = task.status
                )
            }
        }

        Log2.debug(
            "PupToScUnloadingBrivoDexViewModel.prepareStatus: isPreReserved=${state.value.isPreReserved}, isInQueue=${state.value.isInQueue}, isReserve=${state.value.isReserve}"
        )
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is CancelClick -> updateState { copy(showCancelConfirm = true) }
            is CancelDismiss -> updateState { copy(showCancelConfirm = false) }
            is CancelConfirm -> confirmCancel()
        }
    }

    suspend fun confirmCancel() {
        // The confirm dialog is closed before the request so it cannot be confirmed twice while in
        // progress.
        updateState { copy(isCancelProgress = true, showCancelConfirm = false) }
        executeRequest(
            request = { queueSource.cancelReserve() },
            onSuccess = { processInitialLoad() },
            onError = { updateState { copy(isCancelProgress = false) } },
        )
    }
}
