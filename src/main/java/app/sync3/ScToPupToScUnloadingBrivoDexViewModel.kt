/*
 * Runs the unloading queue screen. A coroutine started at creation copies the route and gate from
 * each task the queue source sends. At each start, two coroutines on screenJob begin: one polls
 * the repository now and then every 15 seconds, and one turns progressFlow into the countdown
 * text. Each poll's status goes through handleTaskStatus, which sends end times to progressFlow,
 * submits the task back to the queue source and updates the queue flags. Cancel events open or
 * close the confirm dialog, and confirming sends the cancel request.
 */
package app.sync3

import androidx.lifecycle.viewModelScope
import app.veltavel.RemoteDataSource
import app.checkout.Contact
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.ReserveStatus
import app.courier.model.CurrentTaskStatus
import app.courier.model.TaskStatus
import waybill.showWaybill
import app.label.ActionType2
import app.label.WaybillStatusEvent
import app.launchmode.Navigator
import app.logging.Log2
import app.model3.ErrorResult
import app.model3.SuccessResult
import app.cargo2.ResponseParser
import app.detail.cancelReserve
import app.welnovan.ScToPupUnloading
import app.ui.common2.UiHelper
import app.claims.ClaimsCategory
import clock.ClockProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.request2.SyncRepository

class ScToPupToScUnloadingBrivoDexViewModel(
    val reserveRepository: SyncRepository,
    val clock: ClockProvider,
    val queueSource: RemoteDataSource,
    val contact: Contact,
    val stateHolder: Navigator,
) : BaseViewModel<ScToPupToScUnloadingBrivoDexViewState>(
    ScToPupToScUnloadingBrivoDexViewState(
        routeNum = null,
        gate = null,
        time = "",
        timeHint = ActionType2.Empty,
        isCancelProgress = false,
        showCancelConfirm = false,
        isPreReserved = false,
        isInQueue = false,
        inQueuePlace = 0,
        taskStatus = TaskStatus.UNKNOWN
    ),
    stateKey = "Tabs/ScToPupToScUnloadingBrivoDexScreenStateKey"
) {
    /**
     * Holds the countdown's end time in clock millis, or null for none. The mode 3 coroutine
     * restarts its per-second countdown on each new value; for example, now 1000 plus timeLeft
     * 30000 emits 31000, which shows 30, then 29, and so on down to 0.
     */
    val progressFlow = MutableStateFlow<Long?>(null)

    /** Whether the reserved gate's sheet was posted. */
    private var reserveShown = false

    /**
     * Uses viewModelScope, not screenJob, so route and gate keep following each non-null task from
     * the queue source for the view model's whole life.
     */
    init {
        viewModelScope.launch {
            BrivoDexLaunchCoroutine(0, this@ScToPupToScUnloadingBrivoDexViewModel)()
        }
    }

    override suspend fun onStart() {
        CoroutineScope(screenJob).launch {
            BrivoDexLaunchCoroutine(2, this@ScToPupToScUnloadingBrivoDexViewModel)()
        }

        CoroutineScope(screenJob).launch {
            BrivoDexLaunchCoroutine(3, this@ScToPupToScUnloadingBrivoDexViewModel)()
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is CancelClick ->
                updateState { copy(showCancelConfirm = true) }

            is CancelDismiss ->
                updateState { copy(showCancelConfirm = false) }

            is CancelConfirm ->
                handleEventLocal()
        }
    }

    /**
     * Sets the progress flag and hides the confirm dialog before the request. On success, mode 1
     * clears the flag and shows the contact step. On error, the status handler's mode 1 posts the
     * error and clears the flag.
     */
    suspend fun handleEventLocal() {
        updateState { copy(isCancelProgress = true, showCancelConfirm = false) }

        ResponseParser.execute(
            request = { reserveRepository.cancelReserve() },
            onSuccess = {
                BrivoDexLaunchCoroutine(1, this@ScToPupToScUnloadingBrivoDexViewModel)()
            },
            onError = {
                BrivoDexStatusCoroutine(1, this@ScToPupToScUnloadingBrivoDexViewModel)(it)
            }
        )
    }

    suspend fun fetchAndHandleQueue() {
        // An error result is ignored, and the next 15-second poll asks again.
        when (val result = reserveRepository.pullLatest()) {
            is SuccessResult -> handleTaskStatus(result.value as CurrentTaskStatus)
            is ErrorResult -> Unit
        }
    }

    suspend fun handleTaskStatus(task: CurrentTaskStatus) {
        // The first pre-reservation with time left starts the countdown at now plus timeLeft and
        // sets isPreReserved. Later polls skip this branch until the final else branch sets
        // isPreReserved back to false.
        if (!state.value.isPreReserved &&
            task.reserveStatus == ReserveStatus.PRE_RESERVED && task.timeLeft > 0L
        ) {
            progressFlow.emit(clock.now() + task.timeLeft)
            queueSource.submitSession(task)
            updateState { copy(isPreReserved = true, isInQueue = false, taskStatus = task.status) }
        } else {
            val slot = task.reserveInfo
            // Acts only when the slot's queue place equals the stored one and either the screen is
            // already in the queue or the status is not QUEUE. For example, a stored place of 0
            // and a slot at place 3 falls to the final else branch, which stores 3.
            if ((state.value.isInQueue || task.reserveStatus != ReserveStatus.QUEUE) &&
                slot != null && state.value.inQueuePlace == slot.inQueuePlace
            ) {
                when (task.reserveStatus) {
                    // The sheet is posted once: the polls that find the gate still reserved while it shows post no more.
                    ReserveStatus.RESERVED -> if (!reserveShown) {
                        reserveShown = true
                        queueSource.submitSession(task)
                        progressFlow.emit(null)
                        UiHelper.postToastMessage(message = WaybillStatusEvent.WaybillIsOpen, icon = ClaimsCategory.INFO)
                        // A null slot or waybill number passes an empty string to the dialog; its
                        // Got it opens the reservation through the task's step (Contact: the session
                        // sync, which reads the reserved gate the reservation shows, then the status's time left).
                        showWaybill(task.reserveInfo?.gateName ?: "") { viewModelScope.launch { contact.show() } }
                    }

                    // NONE has no guard, so each matching poll stops the countdown and sends the
                    // unloading effect to the navigator again.
                    ReserveStatus.NONE -> {
                        queueSource.submitSession(task)
                        progressFlow.emit(null)
                        stateHolder.handleEffect(ScToPupUnloading.INSTANCE)
                    }

                    else -> if (task.status == TaskStatus.EDITING) {
                        queueSource.submitSession(task)
                        progressFlow.emit(null)
                        contact.show()
                    }
                }
            } else {
                // A timeLeft of zero or less emits null, which clears the countdown; 20000
                // restarts it at 20 seconds. A missing slot stores place 0.
                progressFlow.emit(task.timeLeft.takeIf { it > 0L }?.let { clock.now() + it })
                queueSource.submitSession(task)
                updateState { copy(isPreReserved = false, isInQueue = task.reserveStatus == ReserveStatus.QUEUE, inQueuePlace = task.reserveInfo?.inQueuePlace ?: 0, taskStatus = task.status) }
            }
        }

        Log2.debug(
            "PupToScUnloadingBrivoDexViewModel.prepareStatus: isPreReserved=${state.value.isPreReserved}, isInQueue=${state.value.isInQueue}, isReserve=false"
        )
    }
}
