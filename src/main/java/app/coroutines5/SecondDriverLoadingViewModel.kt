package app.coroutines5

import androidx.lifecycle.viewModelScope
import app.cargo2.ResponseParser
import app.veltavel.CashOrderSyncer
import app.veltavel.RemoteDataSource
import app.context.CoroutineLauncher
import app.coroutines3.SuspendLambda2
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.driver.request.HttpRequester
import app.fuel2.FuelLambda
import app.fuel3.SessionSyncer
import app.zentador.ZentaDorList
import app.launchmode.Navigator
import app.navigation3.ComposableRestartState
import app.refuel.RefuelAction
import app.request3.RequestType
import app.prileria.SettingsRepository
import app.windshield.overlay.WindshieldCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import clock.ClockProvider
import toggles.ToggleRepository

/**
 * Screen model for the second-driver loading flow. It starts from an empty state (blank strings,
 * empty lists, zero gateTimer, all flags false) saved under a fixed state key.
 */
class SecondDriverLoadingViewModel(
    private val navigator: Navigator,
    private val repository: SettingsRepository,
    private val timerSource: CashOrderSyncer,
    private val dataSource: RemoteDataSource,
    private val preferences: ClockProvider,
    private val configProvider: ToggleRepository,
    private val analytics: HttpRequester,
    private val eventBus: SessionSyncer
 ) : BaseViewModel<SecondDriverScToScLoadingViewState>(SecondDriverScToScLoadingViewState(
    isLoading = false, prileriaId = "", routeId = "", gateTimer = 0L, isGateTimerWarning = false, needToRefuelInfoViewState = null, fuelCards = emptyList(), gate = "", warehouseAddress = "", offices = emptyList(), tareCount = "", isShowActionNotAvailableBS = false
 ), "SecondDriverLoadingScToScStateKey") {


    /**
     * Stays null until something sets it, so RefuelAction does nothing before a card list arrives.
     */
    private val zentaDorList = MutableStateFlow<ZentaDorList?>(null)


    init {
        // Variant 0 runs once per view model in viewModelScope. Variants 1–3 are relaunched on
        // every onStart.
        CoroutineLauncher.launch(this.viewModelScope, null, null, FuelSearchCoroutine(this, null, 0), 3)
    }

    override suspend fun onCreate() {
        navigator.popBackStack()
    }

    override suspend fun onStart() {
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(screenJob), null, null, FuelSearchCoroutine(this, null, 1), 3)
        // fetchGateTimer suspends here, so variants 2 and 3 are launched only after it returns.
        fetchGateTimer()
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(screenJob), null, null, FuelSearchCoroutine(this, null, 2), 3)
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(screenJob), null, null, FuelSearchCoroutine(this, null, 3), 3)
    }

    override suspend fun handleEvent(action: UiAction) {
        // Any action not listed here is ignored.
        when (action) {
            is ConnectRetryLambda -> updateState(FuelLambda(2, null, 3))
            is ModelSerializerD -> updateState(FuelLambda(2, null, 4))
            is RefuelAction -> {
                val select = zentaDorList.value
                // Only the first card counts. A null list or an empty cards list leaves
                // selectedCard null.
                val selectedCard = select?.let { mx ->
                    mx.cards.firstOrNull()
                }
                if (selectedCard != null) {
                    navigator.navigate(ComposableRestartState)
                }
            }
            else -> Unit
        }
    }

    suspend fun fetchGateTimer() {
        // A null timestamp launches no timer coroutine.
        timerSource.fetchTimestamp()?.let {
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(screenJob), null, null, WindshieldCoroutine(this, it, null, 1), 3)
        }
    }

    suspend fun loadVehicleInfo() {
        // Runs sequentially, so the vehicle-info request starts only after the SYNC_TRANSPORT
        // block returns.
        ResponseParser.execute(RequestType.SYNC_TRANSPORT, VehicleLookupCoroutine(this, null, 0), SuspendLambda2(2, null, 29), SuspendTask(2, null, 0))
        ResponseParser.execute(RequestType.REQUEST_GET_VEHICLE_INFO, VehicleLookupCoroutine(this, null, 1), SuspendTask(2, null, 1), RefuelStateCoroutine(this, null, 1), true)
    }

}
