/*
 * Keeps the view state of a loading-reserve screen current and runs its cancel flow. From
 * creation, each non-null task from observeTask is copied into the state. onStart does three
 * things: it enables submit while the open session's task is LOADING, it ticks a countdown toward
 * a fixed deadline, and it fetches a token for the current gate into qr. Both collectors run in
 * screenJob. Events toggle the cancel confirmation, navigate away or cancel the reserve.
 */
package app.flow.continuations

import androidx.lifecycle.viewModelScope
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.checkout.Contact
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.TaskStatus
import app.detail.cancelReserve
import app.welnovan.ScToPupLoading
import app.launchmode.Navigator
import app.model.TransferType
import app.navigation3.ScToPupLoadingReserveScreen
import app.request.executeRequest
import app.request2.SyncRepository
import clock.ClockProvider
import app.brightness.BrightnessController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import settings.SettingsStore

class ScToPupLoadingViewModel(
    args: ScToPupLoadingReserveScreen,
    private val navigator: Navigator,
    private val appState: ClockProvider,
    private val orderRepository: RemoteDataSource,
    private val reserveRepository: SyncRepository,
    private val printService: SettingsStore,
    private val pdfRepository: SyncStore,
    private val dateTimeProvider: Contact,
    private val countDownTimer: BrightnessController
) : BaseViewModel<ScToPupLoadingViewState>(
    initialState = ScToPupLoadingViewState(
        loadingNumber = "",
        routeNum = null,
        leftTimeTimer = 0,
        fullTimeTimer = null,
        qr = null,
        officeId = 0,
        officeAddress = "",
        gate = null,
        countBoxesAll = 0,
        officeCount = 0,
        dateTime = "",
        showCancelButton = true,
        isCancelProgress = false,
        showCancelConfirm = false,
        doSubmitEnabled = false,
    ),
    stateKey = "Tabs/ScToPupLoadingReserveScreenStateKey"
) {

    /**
     * The deadline is fixed once at construction, e.g. now() 10000 plus timeLeft 5000 gives 15000,
     * and the countdown in onStart reads it.
     */
    private val finishTime = MutableStateFlow(appState.now() + args.timeLeft)

    init {
        viewModelScope.launch {
            // A null task is skipped, so the last values stay. A missing warehouse gives 0 and "".
            // Offices holding 3 and 4 reserved boxes give countBoxesAll 7 and officeCount 2.
            orderRepository.observeTask().collectLatest { state -> if (state != null) updateState { copy(loadingNumber = state.name, routeNum = state.resolveRouteNum(), officeId = state.warehouse?.warehouseItemId ?: 0L,
                officeAddress = state.warehouse?.address ?: "", gate = state.getFirstOfficeName(), countBoxesAll = state.offices.sumOf { it.reservedBoxes }, officeCount = state.offices.size) } }
        }
    }

    /**
     * Undoes the maximize() call made in onStart.
     */
    override suspend fun onStop() {
        countDownTimer.restore()
    }

    override suspend fun onStart() {
        countDownTimer.maximize()
        // A null task or any status other than LOADING leaves submit disabled.
        CoroutineScope(screenJob).launch { orderRepository.openSession().collect { task -> updateState { copy(doSubmitEnabled = task?.status == TaskStatus.LOADING) } } }
        // The loop publishes before checking, so the last value shown is zero or negative. For
        // example, if left reads 1500, 500 and then -500, it stops after -500. collectLatest
        // restarts the loop if the deadline changes.
        CoroutineScope(screenJob).launch { finishTime.collectLatest { deadline -> do { val left = deadline - appState.now(); updateState { copy(leftTimeTimer = left) }; delay(1000) } while (left > 0) } }
        // This reads gate at call time, so it is still null if no task has arrived yet. A result
        // that is not a String makes the cast throw.
        executeRequest( request = { reserveRepository.lookupToken(state.value.gate, null) }, onSuccess = { loadingRoute -> updateState { copy(qr = loadingRoute as String) } } )
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ModelSerializerD -> navigator.handleEffect(ScToPupLoading.INSTANCE)
            is ConnectLambda -> updateState { copy(showCancelConfirm = true) }
            is ConnectRetryLambda -> updateState { copy(showCancelConfirm = false) }
            is LoadingRequested -> runLoadingFlow()
        }
    }

    /**
     * The dialog closes before the request. isCancelProgress is cleared in onFinally whatever the
     * outcome, and the three follow-up calls run only on success, in this order.
     */
    private suspend fun runLoadingFlow() {
        updateState { copy(showCancelConfirm = false) }
        executeRequest(
            request = { reserveRepository.cancelReserve() },
            onStart = { updateState { copy(isCancelProgress = true) } },
            onFinally = { updateState { copy(isCancelProgress = false) } },
            onSuccess = { orderRepository.flush()
                pdfRepository.sendToSources(arrayOf(TransferType.ScToPupLoading))
                dateTimeProvider.refresh()}
        )
    }

}
