/*
 * Runs a screen that waits for a reserve to move from GATE_PROBLEM to RESERVED: when the change
 * comes it pops the screen, and on timeout it re-enables the problem button. Three private flows
 * hold screen mode, progress and button enablement, and init combines them against the current
 * state. Handlers change those parts of the UI only by emitting into these flows. Both onStart and
 * ReserveStatusEvent cancel the stored wait job first, and task-dialog events toggle progress or
 * switch the mode.
 */
package app.feed.loader

import androidx.lifecycle.viewModelScope
import settings.SettingsStore
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.checkout.SubscriptionRouter
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.ReserveStatus
import app.welnovan.NotificationCenter
import app.quatalio.flow.NotificationCenterSteps
import app.label.ActionType2
import app.launchmode.Navigator
import app.player.controller.PlayerController
import app.request2.SyncRepository
import app.reserve.ReserveTimerEvent
import app.common.state.StateCache
import app.common.state.UiEventDone
import app.tasks.dialogs.TaskDialogCancel
import app.tasks.dialogs.TaskDialogClose
import app.tasks.dialogs.TaskDialogEnd
import app.tasks.dialogs.TaskDialogReject
import route.ScreenMode
import app.workers.WaitChangeStatusUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.request.executeRequest

class ReserveGateProblemViewModel(
    private val navigator: app.launchmode.Navigator,
    private val resourceProvider: app.request2.SyncRepository,
    private val reserveRepository: RemoteDataSource,
    private val userRepository: app.veltavel.CashOrderSyncer,
    private val infoRepository: app.veltavel.LocationRepository,
    private val analyticsTracker: settings.SettingsStore,
    private val gateProblemFlow: WaitChangeStatusUseCase,
    private val reserveTimer: app.player.controller.PlayerController,
    private val eventBus: app.checkout.SubscriptionRouter,
) : app.core.coroutines.BaseViewModel<ReserveGateProblemViewState>(
    ReserveGateProblemViewState(
        screenMode = route.ScreenMode.CONTENT,
        taskNumber = ActionType2.Empty,
        routeNumber = null,
        officeId = 0,
        officeAddress = "",
        gate = null,
        tareCount = 0,
        isProgress = false,
        isProblemButtonEnabled = true,
        isShowRejectTaskBS = false,
    ),
    "ReserveGateProblemScreenStateKey",
) {
    private var isRequestPending = false
    private var isTimerRunning = false
    /**
     * Holds the wait that onStart launches. ReserveStatusEvent cancels it and then runs its own
     * wait inline.
     */
    private var reserveTimerJob: Job? = null
    private val screenModeState = MutableStateFlow(route.ScreenMode.CONTENT)
    private val progressState = MutableStateFlow(false)
    private val problemButtonState = MutableStateFlow(true)

    init {
        viewModelScope.launch {
            // combine emits once all three flows hold a value and again on each change. Each
            // result copies the current state with only these three fields replaced, so
            // taskNumber, officeId and the rest carry over.
            combine(screenModeState, progressState, problemButtonState) { screenMode, isProgress, isProblemButtonEnabled ->
                state.value.copy(
                    screenMode = screenMode,
                    isProgress = isProgress,
                    isProblemButtonEnabled = isProblemButtonEnabled,
                )
            }.collect { updateState { it } }
        }
    }

    suspend fun onBackClick() {
        // Leaving the rules overlay returns to content; from plain content, onBackClick leaves the
        // screen.
        if (state.value.screenMode == route.ScreenMode.RESERVE_RULES) {
            screenModeState.emit(route.ScreenMode.CONTENT)
        } else navigator.popBackStack()
    }

    override suspend fun onStart() {
        // Re-enabling the button runs in its own coroutine under screenJob, so it does not hold up
        // the restart below.
        CoroutineScope(screenJob).launch { problemButtonState.emit(true) }

        // Restart waiting for the reserve status change
        reserveTimerJob?.cancel()
        reserveTimerJob = null
        // Cancelling before launching keeps at most one stored wait alive when onStart is called
        // repeatedly.
        reserveTimerJob = CoroutineScope(screenJob).launch { collectGateProblem() }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ReserveStatusEvent -> {
                reserveTimerJob?.cancel()
                reserveTimerJob = null

                // Marks the timer-resume event as done in StateCache before the status wait
                // starts.
                StateCache.updateState(
                    app.reserve.ReserveTimerEvent.REQUEST_RESERVE_TIMER_RESUME
                ) { UiEventDone }

                // executeRequest awaits collectGateProblem directly and not as reserveTimerJob, so
                // onStart's cancel does not reach this wait. Success disables the problem button,
                // and an error re-enables it.
                executeRequest(
                    request = { collectGateProblem() },
                    onSuccess = { problemButtonState.emit(false) },
                    onError = { problemButtonState.emit(true) },
                )

            }

            is TaskDialogEvent -> progressState.emit(true)
            is TaskDialogClose -> {
                // Closing the dialog ends progress and switches to the rules overlay, which the
                // next onBackClick turns back into content.
                progressState.emit(false)
                screenModeState.emit(route.ScreenMode.RESERVE_RULES)
            }
            is TaskDialogCancel -> {
                progressState.emit(false)
                // Cancelling the dialog also asks reserveTimer to refresh its playback info.
                reserveTimer.refreshPlaybackInfo()
            }
            is TaskDialogEnd -> {
                progressState.emit(false)
                // Ending the task dialog routes to the Support step of the notification center.
                navigator.handleEffect(
                    NotificationCenter(
                        NotificationCenterSteps.Support
                    )
                )
            }
            is TaskDialogReject -> progressState.emit(false)
            else -> {}
        }
    }


    /**
     * Suspends in waitForChange for GATE_PROBLEM to become RESERVED, passing method references as
     * callbacks. onSuccess pops the screen and onTimeout re-enables the problem button.
     */
    suspend fun collectGateProblem() {
        gateProblemFlow.waitForChange(
            status = ReserveStatus.GATE_PROBLEM,
            expectedStatus = ReserveStatus.RESERVED,
            onSuccess = ::onGateProblemChanged,
            onTimeout = ::onGateProblemFailed,
        )
    }

    private fun onGateProblemChanged() {
        navigator.popBackStack()
    }

    private fun onGateProblemFailed() {
        // Assigns value instead of calling emit because this callback is not a suspend function.
        problemButtonState.value = true
    }
}
