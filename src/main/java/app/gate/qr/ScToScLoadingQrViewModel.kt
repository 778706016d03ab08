/*
 * Drives a screen that shows a loading QR code, brightening the display while the screen is
 * started and restoring it on stop. On start it collects the reserved-box list, the generated QR
 * images, the timer progress and an external "QR needs update" flag into the view state. It also
 * requests a dynamic QR unless one has already arrived. refreshDynamicQr fetches the seed from the
 * repository and launches a generator whose images flow through qrBase64State into the state. The
 * progressQr flag keeps a second request from starting while one is pending. handleEvent maps taps
 * and swipes to bottom-sheet changes, the reserve-rules overlay, QR refresh, navigation or a
 * dialog.
 */
package app.gate.qr

import androidx.lifecycle.viewModelScope
import app.actions.ActionSource
import app.office.store.AvailableBoxRepository
import app.veltavel.SyncStore
import clock.ClockProvider
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.welnovan.NotificationCenter
import app.quatalio.flow.NotificationCenterSteps
import app.gate.events.SwipeAwayEvent
import app.gate.events.SwipeDownEvent
import app.gate.events.SwipeLeftEvent
import app.gate.events.SwipeRightEvent
import app.gate.events.SwipeUpEvent
import app.icons3.Flows.resetGateReserveState as resetGateReserve
import app.headers.LazyComponents
import app.workers.WaitChangeStatusUseCase
import app.logistics.entities.Location
import app.launchmode.Navigator
import app.request.executeRequest
import app.player.controller.PlayerController
import app.qr.events.PrimaryTapEvent
import app.qr.events.SecondaryTapEvent
import app.qr.events.TertiaryTapEvent
import app.request2.SyncRepository
import app.request3.RequestType
import settings.SettingsStore
import app.jallavik.ConnectionState
import app.brightness.BrightnessController
import app.ui.bottomsheet.BottomSheetState
import app.label.ActionType
import app.label.GateMessages
import app.claims.ClaimsCategory
import app.ui.common2.UiHelper
import app.variant.Variant
import app.courier.model.DynamicQrModel
import app.input.ResponseMapper
import app.ui.util.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * qrRepository serves the QR and timer-pause calls, while repository is used only for pullLatest
 * in showGateReserveRules.
 */
class ScToScLoadingQrViewModel(
    private val navigator: Navigator,
    private val qrRepository: SyncRepository,
    private val gateReserveHandler: SettingsStore,
    private val settings: ClockProvider,
    private val repository: SyncRepository,
    private val context: AvailableBoxRepository,
    private val sharedHelper: SyncStore,
    private val resources: LoadingDataSource,
    private val gateStatusProvider: PermissionChecker,
    private val taskStatusProvider: ActionSource,
    private val warehouseProvider: ConnectionState,
    preferences: LazyComponents,
    private val gateReserveState: PlayerController,
    private val gateReserveRefresher: WaitChangeStatusUseCase,
    private val screenTracker: BrightnessController,
) : BaseViewModel<ScToScLoadingQrViewState>(ScToScLoadingQrViewState(), "ScToScLoadingQrScreenStateKey") {

    /**
     * Any non-null value marks the timer as in progress, through the collector started in onStart.
     */
    private val progressState = MutableStateFlow<Any?>(null)

    /**
     * This holds the latest generated QR image in base64. It stays null until the first image
     * arrives, and onStart uses that null to decide whether to request a QR.
     */
    private val qrBase64State = MutableStateFlow<String?>(null)

    /** Makes the dynamic QR's code again at each period's start; a new answer replaces it. */
    private var qrJob: Job? = null

    /** Collector of the loading QR update signal; replaced on each start. */
    private var qrUpdateJob: Job? = null

    init {
        viewModelScope.launch {
            // isTrashEnabled is read only when gate status emits, so a change to it alone does not
            // update the button until the next gate status value.
            gateStatusProvider.isGateStatusEnable.collect { value ->
                updateState { copy(isTrashButtonEnable = value && sharedHelper.isTrashEnabled.value) }
            }
        }
    }

    suspend fun onBackClick() {

        // Back first closes the rules overlay, and only a second back pops the screen.
        if (state.value.isShowGateReserveRules) {
            updateState { copy(isShowGateReserveRules = false) }
        } else {
            navigator.popBackStack()
        }
    }

    override suspend fun onStop() {
        screenTracker.restore()
    }

    override suspend fun onStart() {
        screenTracker.maximize()

        // Each box list replaces the count shown; for example, a list of 3 boxes becomes "3".
        CoroutineScope(screenJob).launch {
            context.getDeliveryPlan().collect { listOfBox ->
                updateState { copy(reservedBoxes = listOfBox.size.toString()) }
            }
        }

        CoroutineScope(screenJob).launch {
            qrBase64State.collect {
                // Null or empty emissions are skipped, so the previous image stays on screen.
                if (!it.isNullOrEmpty()) {
                    updateState {
                        copy(
                            qrBase64 = it,
                            progressQr = false,
                            bottomSheetState = BottomSheetState.SCAN_QR_CODE,
                        )
                    }
                }
            }
        }

        // Cancelling the old collector keeps repeated starts from stacking collectors on
        // viewModelScope, which is not tied to screenJob.
        qrUpdateJob?.cancel()
        qrUpdateJob = viewModelScope.launch {
            sharedHelper.loadingQRNeedUpdate.collect {
                if (it) {
                    refreshDynamicQr()

                    // The flag is acknowledged even when refreshDynamicQr returned early because a
                    // request was already pending.
                    sharedHelper.updatedLoadingQRDone()
                }
            }
        }

        CoroutineScope(screenJob).launch {
            progressState.collect {
                updateState { copy(progressTimer = it != null) }
            }
        }

        // The QR code is only requested when none has been received yet
        if (qrBase64State.value == null) {
            // The request runs in its own coroutine, so onStart returns without waiting for the
            // network.
            CoroutineScope(screenJob).launch {
                refreshDynamicQr()
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {

        // Events not listed here are ignored.
        when (event) {
            is PrimaryTapEvent -> {
                showGateReserveRules(true)
            }

            is TertiaryTapEvent -> {
                updateState {
                    copy(bottomSheetState = BottomSheetState.SCAN_BARCODE)
                }
            }

            is SecondaryTapEvent -> {
                refreshDynamicQr()
            }

            is SwipeUpEvent -> {
                // The reserve state is reset before the player info is refreshed.
                resetGateReserve(gateReserveHandler)
                gateReserveState.refreshPlaybackInfo()
            }

            is SwipeLeftEvent -> {
                updateState {
                    copy(bottomSheetState = BottomSheetState.GATE_STATUS)
                }
            }

            is SwipeRightEvent -> {
                updateState {
                    copy(bottomSheetState = null)
                }
            }

            is SwipeDownEvent -> {
                navigator.handleEffect(NotificationCenter(NotificationCenterSteps.Support))
            }

            is SwipeAwayEvent -> {
                updateState {
                    copy(bottomSheetState = BottomSheetState.HELP)
                }
            }

            is ConnectLambda -> {
                // Confirming asks sharedHelper to show the start button. Cancelling only closes
                // the dialog.
                UiHelper.postCustomDialogWithDefaults(
                    title = GateMessages.GateUnavailableTitle,
                    subtitle = GateMessages.GateUnavailableSubtitle,
                    icon = ClaimsCategory.GATE_BUSY,
                    iconStyle = Variant.WARNING,
                    confirmText = ActionType.ImConfirm,
                    onConfirm = {
                        sharedHelper.updateStartButtonByLifecycleState(
                            shouldShowStartButton = true,
                        )
                    },
                    dismissText = ActionType.Cancel,
                )
            }

            else -> {}
        }
    }

    private suspend fun pauseReserveTimer() {
        // If lastLocation is not a Location, null is sent as the location.
        val location = (taskStatusProvider.lastLocation as? Location)?.location

        executeRequest(
            RequestType.REQUEST_RESERVE_TIMER_PAUSE,
            { qrRepository.pauseTimer(location) },
            onSuccess = { updateState { copy(progressTimer = false) } },
            onError = { updateState { copy(progressTimer = false) } },
        )
    }

    private suspend fun refreshDynamicQr() {

        // A pending request blocks new ones, so several taps send only one request.
        if (state.value.progressQr) return

        updateState {
            copy(progressQr = true)
        }

        // On success the answer is mapped to a DynamicQrModel. An invalid model sets isQrError and
        // starts no generator. Any previous generator is cancelled first, so only one job ever
        // writes qrBase64State. On error the image is cleared from the view state only.
        // qrBase64State keeps its last value, so the next onStart does not request again.
        executeRequest(
            RequestType.DYNAMIC_QR,
            { qrRepository.getDynamicQr() },
            onSuccess = { answer ->
                // The answer is the seed, period and payload (ResponseMapper kind 27); the code
                // shown is made from them on the phone, again at each period's start, as long as
                // the screen runs.
                val model = ResponseMapper(27).invoke(answer) as DynamicQrModel
                updateState { copy(progressQr = false, isQrError = !model.isValid) }
                qrJob?.cancel()
                if (model.isValid) qrJob = CoroutineScope(screenJob).launch {
                    // Each emitted code replaces the previous one, and the collector in onStart
                    // shows it.
                    AppHelpers.dynamicQrCodes(model).collect { qrBase64State.value = it }
                }
            },
            onError = {
                updateState { copy(qrBase64 = null, progressQr = false, isQrError = true) }
            },
        )
    }

    /**
     * The overlay is hidden first and then shown again when showRules is true. The task status is
     * pulled next, and if that fails while showRules is true, the reserve state is refreshed. For
     * example, showRules false leaves the overlay hidden, pulls the status and clears the
     * running-out flag.
     */
    private suspend fun showGateReserveRules(showRules: Boolean) {
        updateState {
            copy(
                isShowGateReserveRules = false,
            )
        }

        if (showRules) {
            updateState {
                copy(
                    isShowGateReserveRules = true,
                )
            }
        }

        executeRequest(
            RequestType.REQUEST_GET_TASK_STATUS,
            { repository.pullLatest() },
            onSuccess = {},
            onError = {
                if (showRules) gateReserveRefresher.refresh()
            },
        )

        if (showRules) {
            updateState {
                copy(
                    isShowGateReserveRules = true,
                )
            }
        }

        // The running-out flag is cleared whatever the request outcome.
        updateState {
            copy(
                isGateReserveTimeRunningOut = false,
            )
        }
    }
}
