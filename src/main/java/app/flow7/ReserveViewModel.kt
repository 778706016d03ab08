/*
 * Runs a reserve screen. It keeps a ReserveViewState and feeds it from three private state flows:
 * the deadline, the screen mode and the bottom-sheet flag. Their collectors are started in
 * onStart, so flow changes reach the state only after the screen has started. UI events go through
 * handleEvent, which turns them into flow emissions, navigation, a warning dialog or calls on the
 * injected timer and cancel handlers. Events waiting in pendingEvents are replayed through the
 * same handler on start.
 */
package app.flow7

import androidx.lifecycle.viewModelScope
import app.actions.ActionSource
import app.brivodex.routes.ReserveScreen
import app.workers.WaitChangeStatusUseCase
import app.coroutine.ChangeFlowUseCase
import app.variant.Variant
import app.claims.ClaimsCategory
import app.welnovan.NotificationCenter
import app.launchmode.Navigator
import app.label.ActionType
import app.label.GateMessages
import app.label.ActionType2
import app.quatalio.flow.NotificationCenterSteps
import app.player.controller.PlayerController
import app.request2.SyncRepository
import route.ScreenMode
import settings.SettingsStore
import app.connectivity.PermissionChecker
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.tasks.dialogs.TaskDialogReject
import app.tasks.dialogs.TaskDialogClose
import app.tasks.dialogs.TaskDialogEnd
import app.tasks.dialogs.TaskDialogCancel
import clock.ClockProvider
import app.label.LoadingEvent
import app.brightness.BrightnessController
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.ui.common2.UiHelper.Companion.postCustomDialogWithDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReserveViewModel(
    args: ReserveScreen,
    private val navigator: Navigator,
    private val clock: SyncRepository,
    private val reserveRepository: RemoteDataSource,
    private val gateRepository: CashOrderSyncer,
    private val officeRepository: LocationRepository,
    private val timeSource: ClockProvider,
    private val settings: SettingsStore,
    private val resourceProvider: ActionSource,
    private val tracker: PermissionChecker,
    private val timerController: ChangeFlowUseCase,
    private val cancelHandler: PlayerController,
    private val configStore: WaitChangeStatusUseCase,
    private val screenTracker: BrightnessController,
) : BaseViewModel<ReserveViewState>(
    initialState = ReserveViewState(
        screenMode = ScreenMode.CONTENT,
        taskNumber = ActionType2.Empty,
        routeNum = null,
        leftTimeTimer = 0,
        fullTimeTimer = null,
        timerSubtitle = LoadingEvent.ReserveTime,
        base64Qr = null,
        officeId = 0,
        officeAddress = "",
        gate = null,
        tareCount = 0,
        dateTime = "",
        isSubmitButtonEnabled = false,
        isShowProblemButton = false,
        isProblemProgress = false,
        isShowRejectTaskBS = false
    ),
    stateKey = "ReserveScreenStateKey",
) {

    private var isInitialized = false
    private var isCancelling = false

    /**
     * Holds an absolute deadline, not a duration. With now() = 1000 and timeLeft = 300 it stores
     * 1300, so a collector running at now() = 1100 shows 200 left.
     */
    private val leftTimeFlow = MutableStateFlow(timeSource.now() + args.timeLeft)
    private val screenModeFlow = MutableStateFlow(ScreenMode.CONTENT)
    private val progressFlow = MutableStateFlow(false)

    private val pendingEvents = mutableListOf<UiAction>()

    init {
        viewModelScope.launch {
            // The initial state leaves fullTimeTimer null, so the full duration appears only once
            // this coroutine runs.
            updateState { copy(fullTimeTimer = args.timeLeft) }
        }
    }

    // Leaving the rules view returns to the content; otherwise the screen is closed.
    suspend fun onBackClick() {
        // Reads the published state, so a mode emitted before onStart's collector applied it is
        // not seen here.
        state.value.screenMode.let {
            if (it == ScreenMode.RESERVE_RULES) {
                screenModeFlow.emit(ScreenMode.CONTENT)
            } else {
                navigator.popBackStack()
            }
        }
    }

    override suspend fun onStop() {
        screenTracker.restore()
    }

    override suspend fun onStart() {
        screenTracker.maximize()
        CoroutineScope(screenJob).launch {
            // A StateFlow hands its current value to each new collector, so every onStart
            // recomputes the remaining time at least once. The result turns negative once the
            // clock passes the deadline.
            leftTimeFlow.collect { endTime ->
                updateState { copy(leftTimeTimer = endTime - timeSource.now()) }
            }
        }
        CoroutineScope(screenJob).launch {
            screenModeFlow.collect { mode -> updateState { copy(screenMode = mode) } }
        }
        CoroutineScope(screenJob).launch {
            // This flag drives the reject-task bottom sheet, not isProblemProgress.
            progressFlow.collect { shown -> updateState { copy(isShowRejectTaskBS = shown) } }
        }
        CoroutineScope(screenJob).launch {
            // Iterates over a copy, and the list is cleared only after every queued event has been
            // handled.
            pendingEvents.toList().forEach { handleEvent(it) }
            pendingEvents.clear()
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        // Each dialog result first emits false to hide the bottom sheet, then acts. Event types
        // not listed here are ignored.
        when (event) {
            is SubmitStartEvent -> { progressFlow.emit(true) }
            is ReserveRequestEvent -> { timerController.changeFlow(ZERO.toLong(), null) }
            is ContentEvent -> { screenModeFlow.emit(ScreenMode.CONTENT) }
            is ContentShownEvent -> {
                screenModeFlow.emit(ScreenMode.CONTENT)
                navigateToNotifications()
            }
            is GateBusyEvent -> {
                // onConfirm does nothing, so confirming only closes the dialog.
                postCustomDialogWithDefaults(
                    title = GateMessages.GateUnavailableTitle,
                    subtitle = GateMessages.GateUnavailableSubtitle,
                    icon = ClaimsCategory.GATE_BUSY,
                    iconStyle = Variant.WARNING,
                    confirmText = ActionType.ImConfirm,
                    onConfirm = {},
                    dismissText = ActionType.Cancel
                )
            }
            is TaskDialogClose -> { progressFlow.emit(false); screenModeFlow.emit(ScreenMode.RESERVE_RULES) }
            is TaskDialogCancel -> { progressFlow.emit(false); cancelHandler.handleRejectTask() }
            is TaskDialogEnd -> { progressFlow.emit(false); navigateToNotifications() }
            is TaskDialogReject -> { progressFlow.emit(false) }
        }
    }

    private fun navigateToNotifications() {
        navigator.handleEffect(NotificationCenter(NotificationCenterSteps.Support))
    }

    companion object {
        const val ZERO = 0
    }
}
