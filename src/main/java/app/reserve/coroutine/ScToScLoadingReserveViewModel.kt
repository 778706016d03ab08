package app.reserve.coroutine

import androidx.lifecycle.viewModelScope
import app.action.ActionSource
import app.async.runWithCallbacks
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.claims.ClaimsCategory
import clock.ClockProvider
import app.connectivity.GeoTracker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.TaskStatus
import app.destinations.FollowUpScreen
import app.label.ActionType
import app.label.GateMessages
import app.launchmode.Navigator
import app.lifecycle.LifecycleSource
import app.logistics.entities.Location2
import app.navcommand.NavigateBack
import app.navcommand.NavigateTo
import app.navigation3.ScToScLoadingReserveScreen
import app.player.controller.PlayerController
import app.request.executeRequest
import app.request2.SyncRepository
import app.request3.RequestType
import settings.SettingsStore
import app.swipe.CancelEvent
import app.swipe.ConfirmEvent
import app.swipe.PauseEvent
import app.swipe.SwipeLeftEvent
import app.swipe.SwipeRightEvent
import app.ui.common2.UiHelper
import app.variant.Variant
import app.workers.WaitChangeStatusUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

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
    private val controller: LifecycleSource,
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

    private suspend fun requestTimerPause() {
        val targetLocation = (dataSource as GeoTracker).currentLocation()?.let {
            if (it is Location2) it.location else null
        }

        executeRequest(
            RequestType.REQUEST_RESERVE_TIMER_PAUSE,
            { reserveApi.pauseTimer(targetLocation) },
            { dispatchEvent { it.copy(isShowGateReserveRules = false) } },
            { dispatchEvent { it.copy(showCancelConfirm = false) } },
        )
    }

    override suspend fun onStop() {
        controller.stop()
    }

    override suspend fun onStart() {
        controller.start()

        val statuses = listOf(*arrayOf<TaskStatus>())
        viewModelScope.launch { resultHandler(statuses) }
        CoroutineScope(jobContext).launch { repository.refresh() }
        CoroutineScope(jobContext).launch { tracker.refresh() }
        CoroutineScope(jobContext).launch { store.refresh() }

        runWithCallbacks(
            { dispatchEvent { it.copy(timerLeft = timerFlow.value - clock.currentTimeMillis()) } },
            onComplete = { eventChannel3.navigate(NavigateBack) },
        )
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ConnectLambda -> {
                eventChannel3.navigate(NavigateBack)
            }
            is ConnectRetryLambda -> {
                dispatchEvent { it.copy(showCancelConfirm = true) }
            }
            is GateBusyLambda -> {
                UiHelper.postCustomDialogWithDefaults(
                    title = GateMessages.GateUnavailableTitle,
                    subtitle = GateMessages.GateUnavailableSubtitle,
                    category = ClaimsCategory.GATE_BUSY,
                    variant = Variant.WARNING,
                    confirmText = ActionType.ImConfirm,
                    onConfirm = { requestTimerPause() },
                    cancelText = ActionType.Cancel,
                )
            }

            is ConfirmEvent -> dispatchEvent { it.copy(showCancelConfirm = false) }
            is PauseEvent -> pauseTimerAndSubmit()
            is CancelEvent -> dispatchEvent { it.copy(isShowGateReserveRules = true) }
            is SwipeLeftEvent -> dispatchEvent { it.copy(isShowGateReserveRules = false) }
            is SwipeRightEvent -> {
                dispatchEvent { it.copy(isProblemProgress = true) }
                eventChannel3.navigate(NavigateTo(FollowUpScreen))
            }
        }
    }

    suspend fun pauseTimerAndSubmit() {
        dispatchEvent { it.copy(doSubmitEnabled = false) }
        processor.submit()
    }

}
