package app.sync3

import androidx.lifecycle.viewModelScope
import app.actions.WaybillDialogAction
import app.veltavel.RemoteDataSource
import app.checkout.Contact
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.CurrentTaskStatus
import app.courier.model.QueueTask
import app.courier.model.TaskStatus
import app.dialogs.showConfirmDialog
import app.flow10.WarehouseSuspendLambda
import app.label.ActionType2
import app.label.ItemEnum
import app.launchmode.Navigator
import app.logging.Log2
import app.model3.ExternalLinkItem
import app.model3.RequestSuccess
import app.network.executeRequest
import app.reducers.TaskStateReducer
import app.requests.ReserveRequestLambda
import app.screens.NextScreen
import app.ui.common2.UiHelper
import app.ui.message.MessageLevel
import clock.ClockProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.HttpClient

class ScToPupToScUnloadingBrivoDexViewModel(
    val reserveRepository: HttpClient,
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
     * Holds an end time in clock millis, or null when no countdown should run; for example now
     * 1000 plus a duration of 500 emits 1500.
     */
    val progressFlow = MutableStateFlow<Long?>(null)

    init {
        // Task collection runs in viewModelScope, so it outlives onStart and keeps running for the
        // whole view model lifetime.
        viewModelScope.launch {
            BrivoDexLaunchCoroutine(0, this@ScToPupToScUnloadingBrivoDexViewModel)()
        }
    }

    override suspend fun onStart() {
        // Polling and progress collection share screenContext, so both stop together when that
        // context is cancelled.
        CoroutineScope(screenContext).launch {
            BrivoDexLaunchCoroutine(2, this@ScToPupToScUnloadingBrivoDexViewModel)()
        }

        CoroutineScope(screenContext).launch {
            BrivoDexLaunchCoroutine(3, this@ScToPupToScUnloadingBrivoDexViewModel)()
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is CancelClick ->
                updateStateOnce(
                    WarehouseSuspendLambda(2, null, 10)
                )

            is CancelDismiss ->
                updateStateOnce(
                    WarehouseSuspendLambda(2, null, 11)
                )

            is CancelConfirm ->
                handleEventLocal()
        }
    }

    suspend fun handleEventLocal() {
        // The state is updated before the request, so it changes even when the request later
        // fails.
        updateStateOnce(WarehouseSuspendLambda(2, null, 5))

        executeRequest(
            ReserveRequestLambda(this, null, 3),
            onSuccess = {
                BrivoDexLaunchCoroutine(1, this@ScToPupToScUnloadingBrivoDexViewModel)()
            },
            onError = {
                BrivoDexStatusCoroutine(1, this@ScToPupToScUnloadingBrivoDexViewModel)(it)
            }
        )
    }

    suspend fun fetchAndHandleQueue() {
        when (val result = reserveRepository.fetchTask()) {
            is RequestSuccess -> handleTaskStatus(result.data)
            is ExternalLinkItem -> Unit
        }
    }

    suspend fun handleTaskStatus(task: QueueTask) {
        // The pre-reserve countdown starts only on the first PRE_RESERVED status with a positive
        // duration; later polls skip this branch because isPreReserved is then set.
        if (!state.value.isPreReserved &&
            task.reserveStatus == CurrentTaskStatus.PRE_RESERVED && task.preReserveDuration > 0L
        ) {
            progressFlow.emit(clock.now() + task.preReserveDuration)
            queueSource.updateTask(task)
            updateStateOnce(TaskStateReducer(task, null, 14))
        } else {
            val slot = task.slot
            // A QUEUE status while not yet in queue, a null slot, or a changed queue place all
            // fall through to the else branch, which refreshes the state.
            if ((state.value.isInQueue || task.reserveStatus != CurrentTaskStatus.QUEUE) &&
                slot != null && state.value.inQueuePlace == slot.queuePlace
            ) {
                // Each final status stores the task and clears the countdown before the UI action.
                when (task.reserveStatus) {
                    CurrentTaskStatus.RESERVED -> {
                        queueSource.updateTask(task)
                        progressFlow.emit(null)
                        UiHelper.showMessage(message = ItemEnum.WaybillIsOpen, level = MessageLevel.INFO)
                        // A null slot or waybill number passes an empty string to the dialog.
                        showConfirmDialog(task.slot?.waybillNumber ?: "", WaybillDialogAction(15, this, task))
                    }

                    CurrentTaskStatus.NONE -> {
                        queueSource.updateTask(task)
                        progressFlow.emit(null)
                        stateHolder.navigate(NextScreen)
                    }

                    else -> if (task.taskStatus == TaskStatus.EDITING) {
                        queueSource.updateTask(task)
                        progressFlow.emit(null)
                        contact.show()
                    }
                }
            } else {
                // The countdown moves to the queue end time whenever the place or status changed.
                progressFlow.emit(task.queueEndTime)
                queueSource.updateTask(task)
                updateStateOnce(TaskStateReducer(task, null, 15))
            }
        }

        Log2.debug(
            "PupToScUnloadingBrivoDexViewModel.prepareStatus: isPreReserved=${state.value.isPreReserved}, isInQueue=${state.value.isInQueue}, isReserve=false"
        )
    }
}
