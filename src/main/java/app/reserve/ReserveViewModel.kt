package app.reserve

import androidx.lifecycle.viewModelScope
import app.booking.state.UpdateStateLambda
import app.checkin.CheckInStore
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.driver.DriverRepository
import app.events.EventType
import app.coroutine5.SuspendLambdaBranch
import app.headers.LazyComponents
import app.interactor.ReserveInteractor
import app.launchmode.Navigator
import app.lifecycle.LifecycleHandler
import app.loading.ReserveLoadLambda
import app.navigation3.DriverRoute
import app.navigation3.ScToScUnloadingReserveScreen
import app.network2.Closeables
import app.request.ReserveRequestLambda
import app.surface.ScreenSurface
import app.sync.SyncManager
import app.tasks.SourceRepository
import app.tasks.StatusRepository
import app.tasks.TaskRepository
import app.time.TimeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

public class ReserveViewModel public constructor(
    public val router: ScToScUnloadingReserveScreen,
    public val navigator: Navigator,
    public val statusRepository: StatusRepository,
    public val taskRepository: TaskRepository,
    public val sourceRepository: SourceRepository,
    public val timeProvider: TimeProvider,
    public val driverRepository: DriverRepository,
    public val reserveInteractor: ReserveInteractor,
    public val lazyComponents: LazyComponents,
    public val syncManager: SyncManager,
    public val lifecycleHandler: LifecycleHandler,
) : BaseViewModel<ScToScUnloadingReserveViewState>(ScToScUnloadingReserveViewState(null, null,
        0L, 0L, null, null, null, 0, "", null, null, null, 0, false, "", false, false, false),
        "Tabs/ScToScUnloadingReserveScreenStateKey") {
    public val deadlineFlow: MutableStateFlow<Long> = MutableStateFlow(timeProvider.now() +
            router.timeLeft)

    init {
        viewModelScope.launch(block = ReserveInitLambda(0, this))
    }

    override suspend fun onStop() {
        lifecycleHandler.stop()
    }

    override suspend fun onStart() {
        lifecycleHandler.start()
        val list = listOf<EventType>(*arrayOf())
        viewModelScope.launch(block = SuspendLambdaBranch(this, list, null, 26))
        CoroutineScope(workContext).launch(block = ReserveInitLambda(2, this))
        CoroutineScope(workContext).launch(block = SuspendLambdaBranch(this, null, 27))
        CoroutineScope(workContext).launch(block = ReserveInitLambda(3, this))
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is BasketRefresher -> {
                navigator.open(ScreenSurface)
            }
            is ConfigState -> {
                navigator.navigate(DriverRoute(router.reserveScId))
            }
            is ReserveCheckAction -> {
                updateState(UpdateStateLambda(2, null, 21))
            }
            is ReserveRetryAction -> {
                updateState(UpdateStateLambda(2, null, 22))
            }
            is ConnectRetryLambda -> {
                checkReserveStateFlow()
            }
        }
    }

    public suspend fun checkReserveStateFlow() {
        updateState(UpdateStateLambda(2, null, 19))
        var fetch = ReserveFetchLambda(1, this)
        var check = ReserveRequestLambda(this, null, 7)
        var init = ReserveInitLambda(1, this)
        var update = UpdateStateLambda(2, null, 20)
        Closeables.execute(fetch, check, init, update)
    }

    public suspend fun loadReserve() {
        Closeables.execute(ReserveFetchLambda(3, this), onSuccess = ReserveCheckLambda(1, this))
    }

    // true when scanned ids exist, otherwise only when they contain this screen's id
    public fun isCheckInContext(): Boolean {
        val scannedIds = CheckInStore.scannedIds
        if (!scannedIds.value.isEmpty()) {
            return true
        } else {
            val screen = router
            return screen.reserveScId != 0L && scannedIds.value.contains(screen.reserveScId.toInt())
        }
    }

    public companion object {
        @JvmStatic
        public suspend fun checkReserveState(vm: ReserveViewModel): kotlin.Unit {
            var checkIn = vm.isCheckInContext()
            val stateFlow = vm.stateFlow
            val reserveId = stateFlow.value.reserveId
            if (reserveId != null) {
                if (checkIn && stateFlow.value.category == null) {
                    vm.loadReserve()
                } else if (!checkIn) {
                    Closeables.execute(ReserveLoadLambda(vm, reserveId, null, 15),
                            onSuccess = ReserveCheckLambda(2, vm))
                }
            }
        }
    }
}
