/*
 * Drives a loading-reserve screen through one view state that is changed only by `updateState`
 * copies. `onStart` maximizes brightness and calls `waitForChange` with `RESERVED`. It also copies
 * each non-null task from `observeTask` into the state, loads `timerFull` from settings, and hands
 * `runWithCallbacks` a countdown against a deadline fixed at construction. UI actions toggle
 * dialogs, send a timer-pause request, disable submit before `handleRejectTask`, or navigate to
 * the gate-problem screen. `onStop` restores the brightness.
 */
package app.reserve.coroutine

import androidx.lifecycle.viewModelScope
import app.actions.ActionSource
import app.async.runWithCallbacks
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.claims.ClaimsCategory
import clock.ClockProvider
import app.connectivity.GeoTracker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.ReserveStatus
import app.courier.model.TaskStatus
import app.brivodex.routes.ReserveGateProblemScreen
import app.label.ActionType
import app.label.GateMessages
import app.launchmode.Navigator
import app.brightness.BrightnessController
import app.logistics.entities.Location
import app.navigation3.ScToScLoadingReserveScreen
import app.player.controller.PlayerController
import app.request.executeRequest
import app.request2.SyncRepository
import app.request3.RequestType
import settings.SettingsStore
import app.swipe.CancelEvent
import app.swipe.ConfirmEvent
import app.swipe.PauseEvent
import swipe.SwipeLeftEvent
import swipe.SwipeRightEvent
import app.ui.common2.UiHelper
import app.variant.Variant
import app.workers.WaitChangeStatusUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The initial state holds empty strings and zeros until the task observer fills in the task
 * fields. `timerLeft` and `timerFull` are set by their own steps in `onStart`.
 */
class ScToScLoadingReserveViewModel(
    screen: ScToScLoadingReserveScreen,
    private val eventChannel3: Navigator,
    private val clock: ClockProvider,
    private val repository: RemoteDataSource,
    private val reserveApi: SyncRepository,
    private val store: SettingsStore,
    private val tracker: LocationRepository,
    private val dataSource: ActionSource,
    private val processor: PlayerController,
    private val resultHandler: WaitChangeStatusUseCase,
    private val controller: BrightnessController,
) : BaseViewModel<ScToScLoadingReserveViewState>(
    ScToScLoadingReserveViewState(
        loadingNumber = "",
        timerLeft = 0L,
        timerFull = 0L,
        subtitle = null,
        officeAddress = "",
        gate = null,
        officeId = 0L,
        countBoxesAll = 0,
        officeCount = 0,
        dateTime = "",
        showCancelConfirm = false,
        showCancelButton = true,
        doSubmitEnabled = false,
        isProblemProgress = false,
        isShowGateReserveRules = false,
        routeNum = null,
        timerSubtext = null,
    ),
    "Tabs/ScToScLoadingReserveScreenStateKey") {

    // Moment at which the reserve timer runs out
    private val timerFlow: MutableStateFlow<Long> = MutableStateFlow(clock.currentTimeMillis() + screen.timeLeft)

    /**
     * The last location is sent to `pauseTimer` only when it is a `Location`; otherwise `null` is
     * sent. The two trailing lambdas clear `isShowGateReserveRules` and `showCancelConfirm`
     * respectively.
     */
    private suspend fun requestTimerPause() {
        val targetLocation = (dataSource as GeoTracker).lastLocation?.let {
            if (it is Location) it.location else null
        }

        executeRequest(
            RequestType.REQUEST_RESERVE_TIMER_PAUSE,
            { reserveApi.pauseTimer(targetLocation) },
            { updateState { copy(isShowGateReserveRules = false) } },
            { updateState { copy(showCancelConfirm = false) } },
        )
    }

    /**
     * Undoes the `maximize` call made in `onStart`.
     */
    override suspend fun onStop() {
        controller.restore()
    }

    override suspend fun onStart() {
        controller.maximize()

        // This runs in `viewModelScope`, while the task and timer-length jobs below run on
        // `screenJob`.
        viewModelScope.launch { resultHandler.waitForChange(ReserveStatus.RESERVED) }
        // Null tasks are skipped, so the previous values stay. `doSubmitEnabled` is true only
        // while the task status is `LOADING`. Offices with 3 and 5 reserved boxes give
        // `countBoxesAll` 8. A missing warehouse gives `officeId` 0 and an empty address.
        CoroutineScope(screenJob).launch { repository.observeTask().collect { task -> if (task != null) updateState { copy(loadingNumber = task.name, routeNum = task.resolveRouteNum(), officeId = task.warehouse?.warehouseItemId ?: 0L,
            officeAddress = task.warehouse?.address ?: "", gate = task.getFirstOfficeName(), countBoxesAll = task.offices.sumOf { it.reservedBoxes }, officeCount = task.offices.size, doSubmitEnabled = task.status == TaskStatus.LOADING) } } }
        // `timerFull` is read from the settings store, separately from the deadline in
        // `timerFlow`.
        CoroutineScope(screenJob).launch { updateState { copy(timerFull = store.startTimeTimer) } }

        // Remaining time is the deadline minus now. For a deadline of 1,000,000 and now 940,000,
        // `timerLeft` becomes 60,000 ms. Completion pops this screen off the back stack.
        runWithCallbacks(
            { (timerFlow.value - clock.currentTimeMillis()).also { left -> updateState { copy(timerLeft = left) } } },
            onComplete = { eventChannel3.popBackStack() },
        )
    }

    /**
     * Each action either changes a state flag, posts a dialog, sends a request or navigates.
     */
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ConnectLambda -> {
                // A `ConnectLambda` leaves the screen.
                eventChannel3.popBackStack()
            }
            is ConnectRetryLambda -> {
                // Shows the cancel confirmation; a `ConfirmEvent` hides it again.
                updateState { copy(showCancelConfirm = true) }
            }
            is GateBusyLambda -> {
                // Only the confirm button of this warning dialog sends the timer-pause request.
                UiHelper.postCustomDialogWithDefaults(
                    title = GateMessages.GateUnavailableTitle,
                    subtitle = GateMessages.GateUnavailableSubtitle,
                    icon = ClaimsCategory.GATE_BUSY,
                    iconStyle = Variant.WARNING,
                    confirmText = ActionType.ImConfirm,
                    onConfirm = { requestTimerPause() },
                    dismissText = ActionType.Cancel,
                )
            }

            is ConfirmEvent -> updateState { copy(showCancelConfirm = false) }
            is PauseEvent -> pauseTimerAndSubmit()
            is CancelEvent -> updateState { copy(isShowGateReserveRules = true) }
            is SwipeLeftEvent -> updateState { copy(isShowGateReserveRules = false) }
            is SwipeRightEvent -> {
                // `isProblemProgress` is set before navigating, so the state already reflects the
                // problem flow when the gate-problem screen opens.
                updateState { copy(isProblemProgress = true) }
                eventChannel3.navigate(ReserveGateProblemScreen.INSTANCE)
            }
        }
    }

    /**
     * Submit is disabled first, so it stays off while `handleRejectTask` runs.
     */
    suspend fun pauseTimerAndSubmit() {
        updateState { copy(doSubmitEnabled = false) }
        processor.handleRejectTask()
    }

}
