/*
 * Tracks a courier's reserve queue status and turns it into screen state. Each fetched
 * CurrentTaskStatus goes through updateQueueStatus, which picks one of three branches. Those
 * branches set or clear the countdown end in timerEnd, submit the status to queueUseCase, change
 * the queue flags or navigate away. onStart mirrors timerEnd into the state's time field. A Stop
 * event cancels the reserve through prepareQueue.
 */
package app.map2

import androidx.lifecycle.viewModelScope
import app.request2.SyncRepository
import app.request.executeRequest
import app.courier.model.CurrentTaskStatus
import app.detail.cancelReserve
import app.courier.model.ReserveStatus
import app.courier.model.TaskStatus
import app.claims.ClaimsCategory
import waybill.showWaybill
import clock.ClockProvider
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.welnovan.ScToPupLoading
import app.logging.Log2.debug
import app.ui.common2.UiHelper
import app.checkout.Contact
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.core.coroutines.ViewState
import app.launchmode.Navigator
import app.model3.ErrorResult
import app.model3.SuccessResult
import app.label.ActionType2
import app.label.WaybillStatusEvent

/**
 * Screen model for the reserve queue while loading from a sort centre to a pickup point. It starts
 * in an empty state and keeps state under the "Tabs/ScToPupLoadingBrivoDexScreenStateKey" key.
 */
class ScToPupLoadingBrivoDexViewModel(
    private val navigator: Navigator,
    private val queueUseCase: RemoteDataSource,
    private val clock: ClockProvider,
    private val repository: SyncRepository,
    private val settings: SyncStore,
    private val passenger: Contact
) : BaseViewModel<ScToPupLoadingBrivoDexViewState>(
    ScToPupLoadingBrivoDexViewState(
        null, null, "",
        ActionType2.Empty, false, false,
        isPreReserved = false, isInQueue = false,
        inQueuePlace = 0, taskStatus = TaskStatus.UNKNOWN
    ),
    "Tabs/ScToPupLoadingBrivoDexScreenStateKey"
) {
    // end time of the current countdown, null when there is none
    private val timerEnd = MutableStateFlow<Long?>(null)

    /**
     * The status is fetched once on creation and again on every onStart, so the same CurrentTaskStatus
     * can reach updateQueueStatus more than once.
     */
    init {
        viewModelScope.launch { processRepositoryResult(this@ScToPupLoadingBrivoDexViewModel) }
    }

    /**
     * An ErrorResult result is dropped, which leaves the state and timer as they were.
     */
    private suspend fun processRepositoryResult(
        vm: ScToPupLoadingBrivoDexViewModel
    ) {
        val result = vm.repository.pullLatest()

        when (result) {
            is SuccessResult -> {
                // The value is cast directly to CurrentTaskStatus before it is passed on.
                vm.updateQueueStatus(result.value as CurrentTaskStatus)
            }

            is ErrorResult -> {}
        }
    }

    override suspend fun onStart() {
        // Both coroutines run under screenJob rather than viewModelScope, so they are tied to that
        // job and a new pair starts on each onStart.
        CoroutineScope(screenJob).launch {
            // time holds the end timestamp itself, not the time remaining: an end of 1300 shows
            // "1300", and null shows "".
            timerEnd.collect { endTime -> updateState { copy(time = endTime?.toString().orEmpty()) } }
        }
        CoroutineScope(screenJob).launch {
            processRepositoryResult(this@ScToPupLoadingBrivoDexViewModel)
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        // Reset builds the same values as the constructor's initial state.
        if (event is Reset) {
            updateState { ScToPupLoadingBrivoDexViewState(null, null, "",
                ActionType2.Empty, false, false,
                isPreReserved = false, isInQueue = false, inQueuePlace = 0,
                taskStatus = TaskStatus.UNKNOWN) }

        } else if (event is Start) {
            // Start only clears the cancel spinner, which is the way out of a progress flag left
            // set by a cancel that succeeded.
            updateState { copy(isCancelProgress = false) }

        } else if (event is Stop) {
            prepareQueue()

        }
    }

    suspend fun prepareQueue() {
        // The spinner is set before the request and cleared only on error. On success the screen
        // navigates away with the flag still true.
        updateState { copy(isCancelProgress = true) }
        executeRequest(
            request = { repository.cancelReserve() },
            onSuccess = { navigator.handleEffect(ScToPupLoading.INSTANCE) },
            onError = { updateState { copy(isCancelProgress = false) } },
        )
    }

    suspend fun updateQueueStatus(status: CurrentTaskStatus) {
        val currentState = state.value
        val gate = status.reserveInfo
        when {
            // isPreReserved keeps repeated fetches of the same pre-reserve from restarting the
            // countdown. For example, with now=1000 and timeLeft=300 the timer ends at 1300. A
            // timeLeft of 0 skips this branch.
            !currentState.isPreReserved &&
                    (status.reserveStatus == ReserveStatus.PRE_RESERVED && status.timeLeft > 0) -> {
                timerEnd.emit(clock.now() + status.timeLeft)
                queueUseCase.submitSession(status)
                updateState { copy(isPreReserved = true) }
            }

            (currentState.isInQueue || status.reserveStatus != ReserveStatus.QUEUE) &&
                    gate != null && currentState.inQueuePlace == gate.inQueuePlace -> {
                // This branch is reached when the gate's queue place equals the stored one, which
                // is 0 at first, and the state is either already in the queue or the status is not
                // QUEUE. The inner when has no else, so any other status changes nothing here.
                when {
                    status.reserveStatus == ReserveStatus.RESERVED -> {
                        queueUseCase.submitSession(status)
                        timerEnd.emit(null)
                        // The toast comes before the waybill opens.
                        UiHelper.postToastMessage(message = WaybillStatusEvent.WaybillIsOpen, icon = ClaimsCategory.INFO)
                        showWaybill(status.reserveInfo?.gateName.orEmpty()) {
                            // When the waybill callback fires, the same status is submitted a
                            // second time, in viewModelScope.
                            viewModelScope.launch { queueUseCase.submitSession(status) }
                        }
                    }

                    status.reserveStatus == ReserveStatus.NONE -> {
                        queueUseCase.submitSession(status)
                        timerEnd.emit(null)
                        // A NONE status ends the reserve and leaves the screen, as a successful
                        // cancel does.
                        navigator.handleEffect(ScToPupLoading.INSTANCE)
                    }

                    status.status == TaskStatus.EDITING -> {
                        queueUseCase.submitSession(status)
                        timerEnd.emit(null)
                        passenger.refresh()
                    }
                }
            }

            else -> {
                // This is the fallback for everything else, such as QUEUE before entering the
                // queue or a changed queue place. With timeLeft=0 the countdown ends at now.
                timerEnd.emit(clock.now() + status.timeLeft)
                queueUseCase.submitSession(status)
                updateState {
                    // If reserveInfo is null, the previous queue place is kept.
                    copy(isInQueue = true, inQueuePlace = status.reserveInfo?.inQueuePlace ?: inQueuePlace)
                }
            }
        }
        // The log reads the state after the chosen branch has updated it.
        debug(
            "ScToPupLoadingBrivoDexViewModel.prepareStatus: isPreReserved=" + state.value.isPreReserved +
                    ", isInQueue=" + state.value.isInQueue + ", isReserve=" + state.value.isReserve
        )
    }
}
