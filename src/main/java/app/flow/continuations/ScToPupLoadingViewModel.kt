package app.flow.continuations

import androidx.lifecycle.viewModelScope
import app.banner.model.DelayAction
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.checkout.Contact
import app.chat.support.SessionSuspendLambda
import app.checkout.flow.ElapsedTimeCoroutine
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.detail.DetailStateCoroutine
import app.welnovan.ScToPupLoading
import app.launchmode.Navigator
import app.model.TransferType
import app.navigation3.ScToPupLoadingReserveScreen
import app.request.executeRequest
import app.request2.SyncRepository
import app.route.model.RouteUpdateLambda
import app.suspend.DispatchingSuspendLambda
import clock.ClockProvider
import app.timer.TimerControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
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
    private val countDownTimer: TimerControl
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
    tag = "Tabs/ScToPupLoadingReserveScreenStateKey"
) {

    /**
     * The deadline is fixed once, as the clock reading at creation plus the remaining time passed
     * in args, so leaving and returning to the screen does not restart the countdown.
     */
    private val finishTime = MutableStateFlow(appState.now() + args.timeLeft)

    init {
        viewModelScope.launch {
            // collectLatest drops work for an older session value when a newer one arrives, so
            // state always reflects the latest session.
            orderRepository.openSession().collectLatest { state -> updateState(DetailStateCoroutine(state, null, 3)) }
        }
    }

    /**
     * Stopping the timer here and starting it again in onStart keeps it running only while the
     * screen is visible.
     */
    override suspend fun onStop() {
        countDownTimer.stop()
    }

    override suspend fun onStart() {
        countDownTimer.start()
        // Both jobs run in screenContext rather than viewModelScope, so they are tied to the
        // screen's lifetime and not to the whole view model.
        CoroutineScope(screenContext).launch(block = RouteUpdateLambda(this, null, 7))
        CoroutineScope(screenContext).launch { finishTime.collectLatest(ElapsedTimeCoroutine(this@ScToPupLoadingViewModel, null, 9)) }
        // The token lookup reads gate from the state at start time; when gate is still null, null
        // is passed on as is.
        executeRequest( request = { reserveRepository.lookupToken(state.value.gate, null) }, onSuccess = { loadingRoute -> updateState(SessionSuspendLambda(loadingRoute, null, 6)) } )
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ModelSerializerD -> navigator.handleEffect(ScToPupLoading.INSTANCE)
            is ConnectLambda -> updateState(StateUpdateLambda(2, null, 0))
            is ConnectRetryLambda -> updateState(StateUpdateLambda(2, null, 1))
            is LoadingRequested -> runLoadingFlow()
        }
    }

    /**
     * The flush, the send and the refresh run only after loadSettings succeeds, and in that order;
     * a failed request leaves local data untouched.
     */
    private suspend fun runLoadingFlow() {
        updateState(DelayAction(2, null, 29))
        executeRequest(
            request = { reserveRepository.loadSettings() },
            onStart = DispatchingSuspendLambda(this, null, 11),
            onSuccess = { orderRepository.flush()
                pdfRepository.sendToSources(arrayOf(TransferType.ScToPupLoading))
                dateTimeProvider.refresh()}
        )
    }

}
