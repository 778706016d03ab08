/*
 * Drives the sorting-centre-to-sorting-centre unloading reserve screen. It holds state in
 * BaseViewModel, which it changes through updateState, and it runs requests through ResponseParser
 * and executeRequest using the kind-selected lambda classes. Init checks the reservation state.
 * onStart keeps the screen bright and starts polling the task status every 15 seconds, along with
 * the flow collectors from ReserveInitLambda. UI actions open the cancel dialog, navigate, or
 * confirm a cancellation. A reservation is loaded only when the scanned ids from CheckInStore
 * match the screen's reserve id, or when no qr type is known yet.
 */
package app.reserve

import androidx.lifecycle.viewModelScope
import app.model3.ErrorInfo
import app.ui.common2.UiHelper
import app.checkin.CheckInStore
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.request2.SyncRepository
import app.courier.model.TaskStatus
import app.request3.RequestType
import app.courier.model.CurrentTaskStatus
import kotlinx.coroutines.delay
import app.headers.LazyComponents
import settings.SettingsStore
import app.launchmode.Navigator
import app.brightness.BrightnessController
import app.loading.ReserveLoadLambda
import app.navigation3.ScToScUnloadingBrivoDexScreen
import app.navigation3.ScToScUnloadingReserveScreen
import app.cargo2.ResponseParser
import app.request.executeRequest
import app.request.ReserveRequestLambda
import app.navigation3.ScToScUnloadingScreen
import app.checkout.Contact
import app.veltavel.RemoteDataSource
import app.veltavel.CashOrderSyncer
import app.veltavel.SyncStore
import clock.ClockProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Starts from an all-empty view state and passes a fixed state key to BaseViewModel.
 */
public class ReserveViewModel public constructor(
    public val router: ScToScUnloadingReserveScreen,
    public val navigator: Navigator,
    public val statusRepository: CashOrderSyncer,
    public val taskRepository: SyncStore,
    public val sourceRepository: RemoteDataSource,
    public val timeProvider: ClockProvider,
    public val driverRepository: SyncRepository,
    public val reserveInteractor: SettingsStore,
    public val lazyComponents: LazyComponents,
    public val syncManager: Contact,
    public val lifecycleHandler: BrightnessController,
) : BaseViewModel<ScToScUnloadingReserveViewState>(ScToScUnloadingReserveViewState(null, null,
        0L, 0L, null, null, null, 0, "", null, null, null, 0, false, "", false, false, false, false),
        "Tabs/ScToScUnloadingReserveScreenStateKey") {
    /**
     * The deadline is the current time plus the time left passed by the router, for example now
     * 1000 and timeLeft 500 give 1500. Both values are in whatever unit ClockProvider and the
     * router share.
     */
    public val deadlineFlow: MutableStateFlow<Long> = MutableStateFlow(timeProvider.now() +
            router.timeLeft)

    init {
        // Runs the state check once, when the view model is created.
        viewModelScope.launch(block = ReserveInitLambda(0, this))
    }

    override suspend fun onStop() {
        // Undoes the maximize done in onStart.
        lifecycleHandler.restore()
    }

    override suspend fun onStart() {
        lifecycleHandler.maximize()
        val list = listOf<TaskStatus>(*arrayOf())
        // Fetches the task status at once rather than waiting for the first poll.
        viewModelScope.launch { checkTaskStatus() }
        // The coroutines launched on screenJob are tied to that job, so they end when it is
        // cancelled, not with viewModelScope.
        CoroutineScope(screenJob).launch(block = ReserveInitLambda(2, this))
        // Polls the task status every 15 seconds and keeps timerFull and doSubmitEnabled current.
        // The loop ends only when screenJob is cancelled.
        CoroutineScope(screenJob).launch { while (true) { checkTaskStatus(); delay(15_000) } }
        CoroutineScope(screenJob).launch(block = ReserveInitLambda(3, this))
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is BasketRefresher -> {
                navigator.navigate(ScToScUnloadingScreen)
            }
            is ConfigState -> {
                navigator.navigate(ScToScUnloadingBrivoDexScreen(router.reserveScId))
            }
            is ReserveCheckAction -> {
                // Opens the cancel confirmation dialog.
                updateState { copy(showCancelConfirm = true) }
            }
            is ReserveRetryAction -> {
                // Dismissing the dialog only hides it, so no request is sent.
                updateState { copy(showCancelConfirm = false) }
            }
            is ConnectRetryLambda -> {
                // The confirmed action closes the dialog and sends the cancellation.
                checkReserveStateFlow()
            }
        }
    }

    public suspend fun checkReserveStateFlow() {
        // The dialog is hidden before the request, so it is closed whether the request succeeds or
        // fails.
        updateState { copy(showCancelConfirm = false) }
        var fetch = ReserveFetchLambda(1, this)
        var check = ReserveRequestLambda(this, null, 7)
        var init = ReserveInitLambda(1, this)
        // A null title or status is posted as an empty string.
        var update: suspend (ErrorInfo) -> Unit = { e -> UiHelper.postNotification(e.getTitle() ?: "", e.url, e.getPosition(), e.getStatus() ?: "") }
        // Cancels the reservation (fetch kind 1). On success it refreshes the sync manager, and on
        // error it posts a notification built from the error info.
        executeRequest(request = fetch, onStart = check, onSuccess = init, onError = update, isSilent = true)
    }

    public suspend fun loadReserve() {
        // Looks up the token for the gate and reservation id, then stores the returned string as
        // qr through check kind 1.
        ResponseParser.execute(request = ReserveFetchLambda(3, this), onSuccess = ReserveCheckLambda(1, this))
    }

    // The task status (GET tender/v1/task/status): the reservation's full time, and going on is
    // allowed once the sorting centre has the car unloading (OrderUpdateMapper 6, OrderStatusMapper 2).
    public suspend fun checkTaskStatus() {
        // The submit button is enabled only while the status is UNLOADING, and any other status
        // disables it.
        ResponseParser.execute(RequestType.REQUEST_GET_TASK_STATUS, { driverRepository.pullLatest() }, onSuccess = { value ->
            val status = value as CurrentTaskStatus
            updateState { copy(timerFull = status.timeLeft, doSubmitEnabled = status.status == TaskStatus.UNLOADING) }
        })
    }

    // true only when the scanned ids contain this screen's id
    public fun isCheckInContext(): Boolean {
        val scannedIds = CheckInStore.scannedIds
        // An empty id list returns false without reading the router.
        if (scannedIds.value.isEmpty()) {
            return false
        } else {
            val screen = router
            // A reserve id of 0 never matches. The Long id is compared as an Int because the store
            // holds Ints.
            return screen.reserveScId != 0L && scannedIds.value.contains(screen.reserveScId.toInt())
        }
    }

    public companion object {
        @JvmStatic
        public suspend fun checkReserveState(vm: ReserveViewModel): kotlin.Unit {
            var checkIn = vm.isCheckInContext()
            val stateFlow = vm.state
            val reserveId = stateFlow.value.prileRiaId
            if (reserveId != null) {
                if (checkIn && stateFlow.value.qrType == null) {
                    vm.loadReserve()
                } else if (!checkIn) {
                    ResponseParser.execute(request = ReserveLoadLambda(vm, reserveId, null, 15),
                            onSuccess = ReserveCheckLambda(2, vm))
                }
            }
        }
    }
}
