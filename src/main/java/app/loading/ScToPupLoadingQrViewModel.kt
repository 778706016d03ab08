/*
 * Fetches a QR code for a loading step and shows it on screen. Request results, errors and
 * progress flags go into private state flows, and onStart folds those flows into one view state.
 * onStart also starts the first dynamic QR request and maximizes brightness through qrHandler;
 * onStop restores it. User events flip state flags, open the support step, ask to confirm a
 * reject, or start a new QR request. The reminder sheet and the gate-reserve warning follow timer
 * flows from outside this class.
 */
package app.loading

import androidx.lifecycle.viewModelScope
import app.actions.ActionSource
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.checkout.Contact
import clock.ClockProvider
import app.connectivity.LoadingDataSource
import settings.SheetCallback
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.quatalio.flow.NotificationCenterSteps
import app.headers.LazyComponents
import app.label.ActionType2
import app.label.ScanTitle
import app.label.TripButton
import app.launchmode.Navigator
import app.office.store.AvailableBoxRepository
import app.brightness.BrightnessController
import app.qr.events.PrimaryTapEvent
import app.qr.events.SecondaryTapEvent
import app.qr.events.TertiaryTapEvent
import app.request.executeRequest
import app.request2.SyncRepository
import app.request3.RequestType
import app.navigation3.ScToPupLoadingQrScreen
import app.welnovan.NotificationCenter
import events.RejectTaskEvent
import app.gate.events.SwipeDownEvent
import app.gate.events.SwipeLeftEvent
import app.gate.events.SwipeRightEvent
import app.gate.events.SwipeUpEvent
import app.tasks.notifyRejectRequested
import app.ui.common2.UiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import settings.SettingsStore

/**
 * The initial state has isScreenLoading set to true, but the first onStart replaces it with the
 * false held by screenLoadingFlow.
 */
class ScToPupLoadingQrViewModel(
    screen: ScToPupLoadingQrScreen,
    private val navigator: Navigator,
    private val dataSource: SyncRepository,
    private val context: SettingsStore,
    private val tracker: ClockProvider,
    private val dialogs: RemoteDataSource,
    private val timerProvider: AvailableBoxRepository,
    private val sheetController: SyncStore,
    private val paymentFlow: LoadingDataSource,
    private val config: LazyComponents,
    private val sessionStore: SheetCallback,
    actionSource: ActionSource,
    private val clock: Contact,
    private val gateTimer: LoadingDataSource,
    private val qrHandler: BrightnessController,
) : BaseViewModel<ScToPupLoadingQrViewState>(
    initialState = ScToPupLoadingQrViewState(
        isScreenLoading = true,
        isButtonProgress = false,
        isRejectProgress = false,
        progressQr = false,
        isQrError = false,
        title = ActionType2.Empty,
        subtitle = null,
        isTrashButtonEnable = true,
        gate = null,
        leftTimeTimer = 0L,
        fullTimeTimer = null,
        bottomSheetState = null,
        qrBase64 = null,
        isShowGateReserveRules = false,
        isGateReserveTimeRunningOut = false,
        warehouseAddress = null,
        reservedBoxesCount = 0,
    ),
    stateKey = "ScToPupLoadingQrScreenStateKey"
) {
    /**
     * Holds the last QR string received. It keeps that value, so once a QR has arrived, later
     * errors no longer change the screen through the combine in onStart.
     */
    private val qrCodeFlow = MutableStateFlow<String?>(null)
    /**
     * Holds the error title from a failed dynamic QR request. It stays set until a forced poll
     * succeeds, and while it is set onStart does not start the automatic request.
     */
    private val errorFlow = MutableStateFlow<String?>(null)
    /**
     * While true, the QR-state combine shows button progress and ignores both the QR and the
     * error.
     */
    private val rejectProgressFlow = MutableStateFlow(false)
    private val screenLoadingFlow = MutableStateFlow(false)
    private val rejectFlow = MutableStateFlow(false)
    private var isLoaded = true
    /**
     * Keeps the QR-state collector so that repeated onStart calls do not launch a second one while
     * the first is still active.
     */
    private var qrStateJob: Job? = null

    /**
     * Runs in viewModelScope, so the running-out flag tracks gateTimer for the whole life of the
     * ViewModel, not only while the screen is started.
     */
    init {
        viewModelScope.launch {
            gateTimer.isGateReserveTimeRunningOut.collectLatest {
                updateState { copy(isGateReserveTimeRunningOut = it) }
            }
        }
    }

    /**
     * Works as a back step: if the gate-reserve rules are open it closes them, and otherwise it
     * leaves the screen.
     */
    override suspend fun onCreate() {
        if (state.value.isShowGateReserveRules) updateState { copy(isShowGateReserveRules = false) }
        else navigator.popBackStack()
    }

    override suspend fun onStop() { qrHandler.restore() }

    override suspend fun onStart() {
        qrHandler.maximize()

        // Builds a reminder dialog from each pair of timer seconds and delay flag. combine emits
        // nothing until both flows have emitted once.
        CoroutineScope(screenJob).launch {
            combine(
                flow = timerProvider.timerFlow,
                flow2 = timerProvider.isDelayedFlow
            ) { timerSeconds: Long, isDelayed: Boolean ->
                updateState {
                    copy(bottomSheetState = dialogs.provideDialogReminder(timerSeconds, isDelayed))
                }
            }.collect()
        }

        // Only an online value clears the stored internet-problem flag; going offline leaves the
        // flag as it is.
        CoroutineScope(screenJob).launch {
            paymentFlow.isOnlineFlow.collectLatest {
                if (it) context.loadingHasProblemWithInternetConnection = false
            }
        }

        // Uses viewModelScope rather than screenJob, so this collector survives stop and start.
        if (qrStateJob?.isActive != true) qrStateJob = viewModelScope.launch {
            combine(
                flow = qrCodeFlow,
                flow2 = rejectProgressFlow,
                flow3 = errorFlow
            ) { qrCode, isRejectProgressFlow, error ->
                if (isRejectProgressFlow) {
                    // The order of priority is reject progress, then QR, then error. For example,
                    // reject progress with QR "abc" shows button progress and keeps the old
                    // qrBase64. A null QR with error "Timeout" clears qrBase64 and sets isQrError.
                    // If all three are empty or false, the state is not updated.
                    updateState {
                        copy(
                            isButtonProgress = true,
                            isQrError = false,
                            fullTimeTimer = null
                        )
                    }
                } else if (!qrCode.isNullOrEmpty()) {
                    updateState {
                        copy(
                            isButtonProgress = false,
                            qrBase64 = qrCode,
                            isQrError = false,
                            fullTimeTimer = null
                        )
                    }
                } else if (!error.isNullOrEmpty()) {
                    updateState {
                        copy(
                            isButtonProgress = false,
                            qrBase64 = null,
                            isQrError = true,
                            fullTimeTimer = null
                        )
                    }
                }
            }.collect()
        }

        // The first emission here sets isScreenLoading to false.
        CoroutineScope(screenJob).launch {
            combine(
                flow = screenLoadingFlow,
                flow2 = rejectFlow
            ) { isLoading, isRejecting ->
                updateState { copy(isScreenLoading = isLoading, isRejectProgress = isRejecting) }
            }.collect()
        }

        // A stored error stops the automatic request on each start. After a failure, a new dynamic
        // QR comes only from TertiaryTapEvent, or after a forced poll succeeds.
        if (errorFlow.value == null) CoroutineScope(screenJob).launch { startCollectDynamicQr() }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is SecondaryTapEvent -> updateState { copy(isShowGateReserveRules = true) }
            is PrimaryTapEvent -> runQrPolling(isForcingRequest = true)
            is TertiaryTapEvent -> startCollectDynamicQr()
            is RejectTaskEvent -> {
                // The reject request is recorded before the dialog opens. The reject itself is
                // sent only on confirm, which first raises rejectFlow so that reject progress
                // shows during rejectOrder.
                notifyRejectRequested(context)
                UiHelper.postLocationDisabledDialog(
                    title = ScanTitle.RejectTaskDialogTitle,
                    subtitle = ScanTitle.RejectTaskDialogText,
                    confirmText = TripButton.Yes,
                    dismissText = TripButton.Cancel,
                    onConfirm = {
                        rejectFlow.emit(true)
                        dataSource.rejectOrder(reasonName = context.autoRejectReason.name)
                    }
                )
            }
            is SwipeDownEvent -> updateState { copy(bottomSheetState = null) }
            is SwipeLeftEvent -> updateState { copy(isQrError = false) }
            is SwipeRightEvent -> navigator.handleEffect(NotificationCenter(NotificationCenterSteps.Support))
            is SwipeUpEvent -> updateState { copy(isGateReserveTimeRunningOut = false) }
        }
    }

    /**
     * Looks up a token for the current gate. With isForcingRequest, the screen loader is shown and
     * a stored error is cleared on success.
     */
    suspend fun runQrPolling(isForcingRequest: Boolean) {
        if (isForcingRequest) screenLoadingFlow.emit(true)
        // On success the value is also saved in settings and the internet-problem flag is cleared.
        // Errors are ignored, and the state stays as it was.
        executeRequest(
            request = { dataSource.lookupToken(state.value.gate, null) },
            onError = { },
            onSuccess = { newValue: String ->
                isLoaded = true
                context.loadingHasProblemWithInternetConnection = false
                context.currentArrivedOrderQrStringValue = newValue
                if (isForcingRequest) errorFlow.emit(null)
                qrCodeFlow.emit(newValue)
            }
        )
        // Runs after executeRequest returns, on both success and error, so reject progress and the
        // loader are lowered either way.
        rejectProgressFlow.emit(false)
        if (isForcingRequest) screenLoadingFlow.emit(false)
    }

    suspend fun startCollectDynamicQr() {
        // The progressQr flag stops overlapping dynamic requests: a tap while one is running
        // returns at once. Both callbacks clear the flag.
        if (state.value.progressQr) return
        updateState { copy(progressQr = true) }
        executeRequest(
            requestType = RequestType.DYNAMIC_QR,
            request = { dataSource.loadDynamicQr() },
            onError = { e ->
                errorFlow.emit(e.getTitle())
                updateState { copy(progressQr = false) }
            },
            onSuccess = { newValue: String ->
                qrCodeFlow.emit(newValue)
                updateState { copy(progressQr = false) }
            }
        )
    }

    companion object { const val DEFAULT_ZERO = 0 }
}
