/*
 * A view model for a loading screen that turns a reservation's current status into screen flags, a
 * timer end time and navigation. On creation it launches a queue refresh and a single read of the
 * latest reservation, and onStart repeats the refresh under screenJob. prepareStatus picks one
 * branch from the feature flag, the incoming status and the flags already in view state, and most
 * branches submit the status to queueRepository. UI events toggle dialog flags or run requests,
 * while reservationJob is shared by the second init block, the ScreenStart cancel request, the
 * terminal branches and onCleared.
 */
package app.flow6

import app.courier.model.CurrentTaskStatus
import app.connectivity.DeviceInfo
import app.courier.model.ReserveStatus
import app.courier.model.TaskStatus
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.checkout.Contact
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import clock.ClockProvider
import app.launchmode.Navigator
import app.logging.Log2
import app.model3.ErrorResult
import app.model3.SuccessResult
import app.welnovan.ScToScLoadingReserve
import app.detail.cancelReserve
import swipe.SwipeLeftEvent
import swipe.SwipeRightEvent
import app.request.executeRequest
import waybill.showWaybill
import app.request2.SyncRepository
import app.settings.ConfigKey
import app.settings.SettingsHolder
import settings.SettingsStore
import app.ui.common.CancelAction
import app.ui.common.ConfirmAction
import app.ui.common.DismissAction
import app.ui.common.RetryAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ScToScLoadingBrivoDexViewModel(
    val navigator: Navigator,
    val queueRepository: RemoteDataSource,
    val clock: ClockProvider,
    val reserveRepository: SyncRepository,
    val featureFlags: SettingsStore,
    settingsHolder: SettingsHolder,
    val analytics: SyncStore,
    val router: Contact,
    val scope: DeviceInfo,
) : BaseViewModel<ScToScLoadingBrivoDexViewState>(
    initialState = ScToScLoadingBrivoDexViewState(),
    stateKey = "Tabs/ScToScLoadingBrivoDexScreenStateKey",
) {
    /**
     * The value from featureFlags wins, and the settings snapshot is used only when getBoolean
     * returns null. It is read once at construction, so later settings changes do not reach this
     * instance.
     */
    private val scToScEnabled =
        featureFlags.getBoolean(ConfigKey.SCREEN_TEST_IS_SC_TO_SC_QUEUE_ENABLED)
            ?: settingsHolder.current().isScToScQueueEnabled

    // Moment (in clock time) the current timer ends, or null when no timer runs.
    private val timerEndTime = MutableStateFlow<Long?>(null)

    /**
     * Holds the observeReservation coroutine so that it can be stopped early; cancelReservationJob
     * cancels it and sets it back to null.
     */
    private var reservationJob: Job? = null

    /**
     * Init blocks and property initializers run in text order, so scToScEnabled is already set
     * when the second block reads it.
     */
    init {
        viewModelScope.launch {
            collectQueueFlows()
        }
    }

    init {
        reservationJob = viewModelScope.launch {
            observeReservation(scToScEnabled)
        }
    }

    /**
     * The new scope is tied to screenJob, so this refresh is cancelled with that job rather than
     * with viewModelScope, and onStart returns without waiting for it.
     */
    override suspend fun onStart() {
        CoroutineScope(screenJob).launch {
            collectQueueFlows()
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        // ScreenStart cancels the reserve through reserveRepository, and its onFinally callback
        // stops reservation observation.
        when (event) {
            is ProductTap -> updateState { copy(isCancelDialogVisible = true) }

            is SwipeLeftEvent -> updateState { copy(isCancelDialogVisible = false) }

            is SwipeRightEvent -> updateState { copy(isInfoVisible = true) }

            is ScreenStart -> executeRequest(
                request = { reserveRepository.cancelReserve() },
                onSuccess = { updateState { copy(isLoading = false) } },
                onError = { updateState { copy(isLoading = false, isErrorVisible = true) } },
                onFinally = { cancelReservationJob() },
            )

            is ScreenEnd -> updateState { copy(isInfoVisible = false) }

            is ErrorCloseEvent -> updateState { copy(isErrorVisible = false) }

            is RetryAction -> fetchRemoteSessions()

            is DismissAction -> updateState { copy(isCancelDialogVisible = false) }

            is CancelAction -> updateState { copy(isErrorVisible = false, isCancelDialogVisible = false) }

            is ConfirmAction -> {
                // The dialog is closed before the router refresh starts.
                updateState { copy(isCancelDialogVisible = false) }
                router.refresh()
            }
        }
    }

    /**
     * Clearing the reference as well makes any later cancelReservationJob call a no-op.
     */
    override fun onCleared() {
        cancelReservationJob()
    }

    /**
     * Reads the status once. An ErrorResult is ignored, so the screen keeps its current state, and
     * the cast requires the success value to be a CurrentTaskStatus.
     */
    private suspend fun observeReservation(scToScEnabled: Boolean) {
        when (val result = reserveRepository.pullLatest()) {
            is SuccessResult -> prepareStatus(result.value as CurrentTaskStatus, scToScEnabled)
            is ErrorResult -> Unit
        }
    }

    private fun cancelReservationJob() {
        reservationJob?.cancel()
        reservationJob = null
    }

    /**
     * The calls run one after the other, so fetchRemote starts only after fetchCount returns.
     */
    private suspend fun collectQueueFlows() {
        queueRepository.fetchCount()
        reserveRepository.fetchRemote()
    }

    /**
     * Only the first matching branch runs, so the order matters.
     */
    private suspend fun prepareStatus(status: CurrentTaskStatus, scToScEnabled: Boolean) {
        val reserveInfo = status.reserveInfo

        when {
            // With the flag on, every status other than RESERVED stops here, so even a pre-reserve
            // never starts its timer.
            scToScEnabled && status.reserveStatus != ReserveStatus.RESERVED -> {
                updateState { copy(isQueueUnavailable = true) }
            }

            // Runs only for the first pre-reserve that has time left; isPreReserved blocks a
            // second entry. For example, now 1000 and timeLeft 300 give a timer end of 1300.
            !state.value.isPreReserved &&
                status.reserveStatus == ReserveStatus.PRE_RESERVED && status.timeLeft > 0L -> {
                timerEndTime.emit(clock.now() + status.timeLeft)
                queueRepository.submitSession(status)
                updateState { copy(isPreReserved = true, currentStatus = status) }
            }

            (state.value.isInQueue || status.reserveStatus != ReserveStatus.QUEUE) &&
                reserveInfo != null && state.value.reserveStatus == reserveInfo.reserveStatus -> {
                // This branch is reached only when reserveInfo matches the reserve status already
                // in view state. If no inner case matches, nothing happens.
                when {
                    // isReserve makes this run once; the navigation to the reserve screen is
                    // handed to showWaybill as a callback, with an empty gate name when
                    // reserveInfo has none.
                    !state.value.isReserve && status.reserveStatus == ReserveStatus.RESERVED -> {
                        queueRepository.submitSession(status)
                        timerEndTime.emit(null)
                        updateState { copy(isReserve = true, currentStatus = status) }
                        showWaybill(status.reserveInfo?.gateName.orEmpty()) {
                            navigator.handleEffect(ScToScLoadingReserve(status.timeLeft))
                        }
                    }

                    // NONE clears the timer, stops observation and leaves the screen.
                    status.reserveStatus == ReserveStatus.NONE -> {
                        queueRepository.submitSession(status)
                        timerEndTime.emit(null)
                        cancelReservationJob()
                        navigator.popBackStack()
                    }

                    // EDITING stops observation and hands navigation to the router.
                    status.status == TaskStatus.EDITING -> {
                        queueRepository.submitSession(status)
                        timerEndTime.emit(null)
                        cancelReservationJob()
                        router.navigate()
                    }
                }
            }

            else -> {
                // The fallback uses lastUpdatedAt directly as the timer value instead of computing
                // an end time, and marks the screen as queued.
                timerEndTime.emit(status.lastUpdatedAt)
                queueRepository.submitSession(status)
                updateState { copy(isInQueue = true, currentStatus = status) }
            }
        }

        // These are read after the branch's updates, so the log shows the new state.
        val isPreReserved = state.value.isPreReserved
        val isInQueue = state.value.isInQueue
        val isReserve = state.value.isReserve

        Log2.debug("ScToScLoadingBrivoDexViewModel.prepareStatus: " +
                "isPreReserved=$isPreReserved, " +
                "isInQueue=$isInQueue, " +
                "isReserve=$isReserve")
    }

    /**
     * The loading flag is set before the request and cleared on both success and error.
     */
    private suspend fun fetchRemoteSessions() {
        updateState { copy(isLoading = true) }
        executeRequest(
            request = { queueRepository.fetchItem() },
            onSuccess = { updateState { copy(isLoading = false) } },
            onError = { updateState { copy(isLoading = false, isErrorVisible = true) } },
        )
    }
}
