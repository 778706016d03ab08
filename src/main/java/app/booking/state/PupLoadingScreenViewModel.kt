package app.booking.state

import androidx.lifecycle.viewModelScope
import app.brirenia.LazyStateHolder
import app.cargo2.ResponseParser
import app.flow10.finishLoading
import app.cart.model.EmptyRoute
import app.claims.ClaimsCategory
import app.connectivity.LoadingDataSource
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.CurrentTaskStatus
import app.courier.model.DynamicQrModel
import app.courier.model.TaskStatus
import app.exitdialog.OnFinishLoadingClick
import app.input.ResponseMapper
import app.label.ActionType2
import app.launchmode.Navigator
import app.model.SyncStatus
import app.model.TransferType
import app.model3.SuccessResult
import app.player.controller.PlayerController
import app.qr.OnQrDialogDismiss
import app.qr.OnQrDialogShown
import app.qr.state.DynamicQrBSViewState
import app.request2.SyncRepository
import app.request3.RequestType
import app.ui.common2.UiHelper
import app.ui.util.AppHelpers
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.welnovan.NotificationCenter
import app.welnovan.ScToPupWaitDeparture
import app.quatalio.flow.NotificationCenterSteps
import app.brightness.BrightnessController
import clock.ClockProvider
import events.RejectTaskEvent
import events.ReserveRulesEvent
import events.RetryEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import swipe.SwipeLeftEvent
import swipe.SwipeRightEvent

/**
 * The loading of a sorting centre to pick-up points task (ScToPupLoadingScreen, which the flow step
 * ScToPupLoading opens after the gate queue or the reservation): the task's offices with the boxes
 * reserved for each against those scanned for it, the gate's dynamic QR, the gate reserve rules,
 * rejecting the task while it is only accepted, and the loading's close.
 */
class PupLoadingScreenViewModel(
    private val navigator: Navigator,
    private val remoteDataSource: RemoteDataSource,
    private val syncStore: SyncStore,
    private val syncRepository: SyncRepository,
    private val loadingDataSource: LoadingDataSource,
    private val playerController: PlayerController,
    private val brightnessController: BrightnessController,
    private val tripsRepository: LazyStateHolder,
    private val clock: ClockProvider,
) : BaseViewModel<PupLoadingViewState>(
    PupLoadingViewState(),
    "Tabs/ScToPupLoadingScreenStateKey"
) {

    private val qrCode = MutableStateFlow<String?>(null)
    private val isQrLoading = MutableStateFlow(false)
    private val isQrError = MutableStateFlow(false)
    private val isQrDialogVisible = MutableStateFlow(false)
    private val dynamicQrLoading = MutableStateFlow(false)

    /** Makes the dynamic QR's code again at each period's start. */
    private var qrJob: Job? = null

    /**
     * These collectors run for the lifetime of the view model and mirror the stored task and the
     * boxes scanned for its offices into the view state.
     */
    init {
        viewModelScope.launch {
            combine(remoteDataSource.observeTask(), syncStore.observeAll(TransferType.ScToPupLoading).onStart { emit(emptyList()) }) { task, boxes -> task to boxes }
                .collect { (task, boxes) ->
                    // As the older generation's loading counts them: the boxes whose destination is
                    // the office, those whose sync failed left out (MessageGroupLoader); with no task
                    // the offices are none and the reject button hidden.
                    val listOffices = task?.offices.orEmpty().map { office ->
                        SectorOfficeInfo(office.sectorId, SCWarehouseInfo(office.officeId, office.address, office.gate, office.reservedBoxes, boxes.count { it.dstOfficeId == office.officeId && it.status != SyncStatus.SYNC_ERROR }))
                    }
                    val offices = listOffices.map { it.office }
                    updateState {
                        copy(
                            offices = offices,
                            listOffices = listOffices,
                            sectorOffices = listOffices.groupBy { it.sectorId }.map { (sector, items) -> SectorItemWrapper(sector, items.map { it.office }) },
                            taskNumber = task?.name.orEmpty(),
                            route = task?.resolveRouteNum().orEmpty(),
                            warehouse = task?.warehouse ?: EmptyRoute.EMPTY,
                            showRejectTask = task?.status == TaskStatus.ACCEPTED,
                        )
                    }
                }
        }
        viewModelScope.launch {
            // The QR sheet's state exists only while it is shown.
            combine(isQrDialogVisible, qrCode, isQrLoading, isQrError) { visible, qr, loading, error -> if (visible) DynamicQrBSViewState(null, qr, loading, error) else null }
                .collect { sheet -> updateState { copy(dynamicQrBSViewState = sheet?.copy(address = warehouse.address)) } }
        }
    }

    // The error is shown only while the user waits for the QR code.
    private fun showQrLoadErrorIfNeeded() {
        if (isQrDialogVisible.value) {
            UiHelper.postToastMessage(
                message = ActionType2.QrCodeLoadFailed,
                icon = ClaimsCategory.CLOSE_FILL
            )
        }
    }

    override suspend fun onStart() {
        // The task's status as the backend holds it now (its collector above shows the stored task).
        CoroutineScope(screenJob).launch {
            ResponseParser.execute(
                RequestType.REQUEST_GET_TASK_STATUS,
                { syncRepository.pullLatest() },
                { },
                // The countdown runs on its own, so the request is not held loading meanwhile.
                { status -> (status as? CurrentTaskStatus)?.let { CoroutineScope(screenJob).launch { syncTimer(it) } } },
            )
        }
        CoroutineScope(screenJob).launch {
            loadingDataSource.isGateReserveTimeRunningOut.collect { runningOut ->
                if (runningOut) updateState { copy(isGateReserveTimeRunningOut = true) }
            }
        }
        if (isQrDialogVisible.value) brightnessController.maximize()
    }

    override suspend fun onStop() {
        if (isQrDialogVisible.value) brightnessController.restore()
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is OnFinishLoadingClick -> {
                finishLoading()
            }

            is TabChangedEvent -> {
                updateState { copy(selectedTabIndex = event.index) }
            }

            is OnQrClick -> {
                // Opening the dialog does not load the QR code by itself. The load starts when the
                // UI reports OnQrDialogShown.
                brightnessController.maximize()
                isQrDialogVisible.update { true }
            }

            is OnQrDialogDismiss -> {
                brightnessController.restore()
                isQrDialogVisible.update { false }
            }

            is OnQrDialogShown -> {
                startDynamicQr()
            }

            is RejectTaskEvent -> playerController.handleRejectTask()
            is ReserveRulesEvent -> updateState { copy(isShowGateReserveRules = true) }
            is RetryEvent -> updateState { copy(isShowGateReserveRules = false) }
            is SwipeRightEvent -> navigator.handleEffect(NotificationCenter(NotificationCenterSteps.Support))
            is SwipeLeftEvent -> updateState { copy(isGateReserveTimeRunningOut = false) }
        }
    }

    /** The time left of the task's status (milliseconds), counted down each second while the screen is shown. */
    private suspend fun syncTimer(status: CurrentTaskStatus) {
        val deadline = clock.now() + status.timeLeft
        updateState { copy(fullTimeTimer = if (fullTimeTimer == 0L) status.timeLeft else fullTimeTimer) }
        do {
            val left = (deadline - clock.now()).coerceAtLeast(0L)
            updateState { copy(leftTimeTimer = left) }
            delay(1000)
        } while (left > 0)
    }

    // The dynamic QR request is started only once.
    private suspend fun startDynamicQr() {
        // compareAndSet flips the flag from false to true in one step, so repeated OnQrDialogShown
        // events start at most one request. The flag is never reset here, so a failed load is not
        // retried by showing the dialog again.
        if (dynamicQrLoading.compareAndSet(false, true)) {
            isQrLoading.value = true
            ResponseParser.execute(
                RequestType.DYNAMIC_QR,
                { syncRepository.getDynamicQr() },
                {
                    isQrLoading.value = false
                    isQrError.value = true
                    showQrLoadErrorIfNeeded()
                },
                { answer ->
                    // The code shown is made from the answer's seed, period and payload on the
                    // phone, again at each period's start (ResponseMapper kind 27, AppHelpers).
                    val model = ResponseMapper(27).invoke(answer) as DynamicQrModel
                    isQrLoading.value = false
                    isQrError.value = !model.isValid
                    if (!model.isValid) showQrLoadErrorIfNeeded()
                    qrJob?.cancel()
                    if (model.isValid) qrJob = viewModelScope.launch {
                        AppHelpers.dynamicQrCodes(model).collect { qr -> qrCode.value = qr }
                    }
                },
            )
        }
    }

    /**
     * Closes the loading at the backend (LOADING_CLOSE: POST tender/v1/task/shipment/close, as the
     * PUP-to-SC loading closes) and reads the task's status again; once the shipment is pre-closed
     * the wait for the car's departure opens. (The rewritten form synced the scanned boxes first;
     * no built file sends this loading's boxes: its scan screen waits.)
     */
    private suspend fun finishLoading() {
        updateState { copy(progress = true) }
        ResponseParser.execute(
            RequestType.LOADING_CLOSE,
            { tripsRepository.finishLoading() },
            { updateState { copy(progress = false) } },
            {
                val status = (syncRepository.pullLatest() as? SuccessResult)?.value as? CurrentTaskStatus
                updateState { copy(progress = false) }
                if (status?.status == TaskStatus.PRE_CLOSE_SHIPMENT) navigator.handleEffect(ScToPupWaitDeparture.INSTANCE)
            },
        )
    }
}
