package app.route4

import androidx.lifecycle.viewModelScope
import app.cart.model.TaskType
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.checkout.Contact
import app.context.ClockProvider
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.ReserveStatus
import app.courier.model.TaskStatus
import app.courier.model.TransportTask
import app.welnovan.ScToPupLoadingReserve
import app.welnovan.ScToScLoadingQrObject
import app.welnovan.ScToScLoadingReserve
import app.label.ButtonText
import app.label.DialogText
import app.label.MessageText
import app.model3.ErrorResult
import app.model3.SuccessResult
import app.launchmode.Navigator
import app.request2.SyncRepository
import settings.SettingsStore
import app.sheet.activeSheet
import app.support.runWithProgress
import app.ui.common2.showDialog
import app.ui.common2.showMessage
import app.ui.message.MessageType
import app.waybill.WaybillSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TimerTransportRequestViewModel(
    private val useCase: SettingsStore,
    private val routeUseCase: SyncRepository,
    private val clock: ClockProvider,
    private val driverProgressUseCase: RemoteDataSource,
    private val waybillUseCase: LocationRepository,
    private val reservationUseCase: Contact,
    private val eventSink: Navigator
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

    init {
        viewModelScope.launch {
            checkTaskStatus()
        }
    }

    override suspend fun onStart() {
        CoroutineScope(sessionContext).launch {
            timerFlow.collect { deadline ->
                updateViewState { viewState -> viewState.copy(deliveryTo = deadline) }
            }
        }
        CoroutineScope(sessionContext).launch {
            useCase.changes.collect { checkTaskStatus() }
        }
        CoroutineScope(sessionContext).launch {
            driverProgressUseCase.updates.collect { checkTaskStatus() }
        }
    }

    override suspend fun handleAction(action: UiAction) {
        if (action is RejectTaskClicked) {
            showDialog(
                title = DialogText.RejectTaskDialogTitle,
                text = DialogText.RejectTaskDialogText,
                confirmText = ButtonText.Yes,
                onConfirm = { driverProgressUseCase.rejectTask() },
                dismissText = ButtonText.Cancel
            )
            return
        }
        if (action is ReadyDriverClicked) {
            onReadyDriver()
        }
    }

    private suspend fun checkTaskStatus() {
        when (val result = routeUseCase.getCurrentTask()) {
            is SuccessResult -> {
                val task = result.data
                val status = task.status
                val reserveStatus = task.reserveStatus
                if ((status == TaskStatus.SHIPMENT || status == TaskStatus.ACCEPTED) &&
                    listOf<ReserveStatus>().contains(reserveStatus)
                ) {
                    updateTimer(task)
                    return
                }
                if (reserveStatus == ReserveStatus.RESERVED) {
                    showMessage(text = MessageText.WaybillIsOpen, type = MessageType.INFO)
                    activeSheet.value = WaybillSheet(task.reserveInfo?.waybillNumber ?: "") {
                        viewModelScope.launch {
                            openLoadingScreen(result.data) { reservationUseCase.proceed() }
                        }
                    }
                    return
                }
                if (waybillUseCase.getCurrentWaybill()?.waybill?.isOpened == true) {
                    reservationUseCase.proceed()
                } else {
                    reservationUseCase.proceed()
                }
            }

            is ErrorResult -> Unit
        }
    }

    // Opens the loading screen matching the task type, otherwise runs the fallback
    private suspend fun openLoadingScreen(task: TransportTask, fallback: suspend () -> Unit) {
        val taskType = task.taskType
        val timeLeft = task.timeLeft
        if (taskType == TaskType.SC_SC && task.objectCount != 0 && timeLeft > 0L) {
            eventSink.navigate(ScToScLoadingQrObject(timeLeft))
            return
        }
        if (taskType == TaskType.SC_SC && timeLeft > 0L) {
            eventSink.navigate(ScToScLoadingReserve)
            return
        }
        if (taskType == TaskType.FROM_WAREHOUSE && timeLeft > 0L) {
            eventSink.navigate(ScToPupLoadingReserve(timeLeft))
            return
        }
        fallback()
    }

    private suspend fun onReadyDriver() {
        runWithProgress(
            { updateViewState { viewState -> viewState.copy(isReadyDriverProgress = true) } },
            { driverProgressUseCase.setReady() },
            { updateViewState { viewState -> viewState.copy(isReadyDriverProgress = false) } }
        )
    }

    private suspend fun updateTimer(task: TransportTask) {
        val isPreReserved = state.value.isPreReserved
        if (!isPreReserved && task.reserveStatus == ReserveStatus.PRE_RESERVED && task.timeLeft > 0L) {
            timerFlow.emit(clock.currentTimeMillis() + task.timeLeft)
        } else if ((state.value.inQueuePlace || task.reserveStatus != ReserveStatus.QUEUE) &&
            task.reserveInfo != null && state.value.queueLength == task.reserveInfo.place
        ) {
            if (state.value.inQueuePlace && listOf<ReserveStatus>().contains(task.reserveStatus)) {
                showMessage(text = MessageText.WaybillIsOpen, type = MessageType.INFO)
                activeSheet.value = WaybillSheet(task.reserveInfo?.waybillNumber ?: "") {
                    viewModelScope.launch { checkTaskStatus() }
                }
            }
        } else {
            val deadline = task.deadline
            if (deadline != null && deadline > clock.currentTimeMillis()) {
                timerFlow.emit(clock.currentTimeMillis())
            } else {
                timerFlow.emit(task.deadline)
            }
        }
        updateViewState { viewState ->
            viewState.copy(
                isPreReserved = task.reserveStatus == ReserveStatus.PRE_RESERVED,
                inQueuePlace = task.reserveStatus == ReserveStatus.QUEUE,
                queueLength = task.reserveInfo?.place ?: 0
            )
        }
    }
}
