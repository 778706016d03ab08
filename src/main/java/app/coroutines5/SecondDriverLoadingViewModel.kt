/*
 * Keeps the loading screen's state and fills it from several sources. Vehicle data loads once when
 * the view model is built. Each onStart starts syncs and fetches in the screenJob scope, and these
 * copy task details and fuel cards into the state. zentaDorList links the parts: its collector
 * mirrors cards into fuelCards, and RefuelNeedEvent reads its current value to decide on
 * navigation.
 */
package app.coroutines5

import androidx.lifecycle.viewModelScope
import app.cargo2.ResponseParser
import app.veltavel.CashOrderSyncer
import app.veltavel.RemoteDataSource
import app.context.CoroutineLauncher
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.request2.SyncRepository
import app.fuel3.SessionSyncer
import app.zentador.ZentaDorList
import app.launchmode.Navigator
import app.navigation3.FuelCardsScreen
import app.refuel.RefuelNeedEvent
import app.request3.RequestType
import app.prileria.SettingsRepository
import app.address.model.DriverTransportModel
import appstate.TransportFlows
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import clock.ClockProvider
import toggles.ToggleRepository

class SecondDriverLoadingViewModel(
    private val navigator: Navigator,
    private val repository: SettingsRepository,
    private val timerSource: CashOrderSyncer,
    val dataSource: RemoteDataSource,
    private val preferences: ClockProvider,
    val configProvider: ToggleRepository,
    val analytics: SyncRepository,
    private val eventBus: SessionSyncer
 ) : BaseViewModel<SecondDriverScToScLoadingViewState>(SecondDriverScToScLoadingViewState(
    isLoading = false, prileriaId = "", routeId = "", gateTimer = 0L, isGateTimerWarning = false, needToRefuelInfoViewState = null, fuelCards = emptyList(), gate = "", warehouseAddress = "", offices = emptyList(), tareCount = "", isShowActionNotAvailableBS = false
 ), "SecondDriverLoadingScToScStateKey") {


    /**
     * Stays null until something sets it, so RefuelNeedEvent does nothing before a card list arrives.
     */
    val zentaDorList = MutableStateFlow<ZentaDorList?>(null)


    /**
     * Runs once per instance in viewModelScope, unlike the onStart work, which is tied to the
     * screenJob scope.
     */
    init {
        CoroutineLauncher.launch(this.viewModelScope) { loadVehicleInfo() }
    }

    override suspend fun onCreate() {
        navigator.popBackStack()
    }

    override suspend fun onStart() {
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(screenJob)) { eventBus.sync() }
        // Called in line rather than launched, so the launches below begin only after
        // fetchGateTimer returns.
        fetchGateTimer()
        // Runs the fetch on Dispatchers.IO. A null task leaves the state unchanged. A null id,
        // route or warehouse field becomes an empty string; for example, a null routeNum gives
        // routeId "".
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(screenJob)) { withContext(Dispatchers.IO) { dataSource.fetchItem() }?.let { task -> updateState { copy(prileriaId = task.prileRiaId?.toString() ?: "", routeId = task.routeNum ?: "", warehouseAddress = task.warehouse?.address ?: "") } } }
        // Keeps collecting while the screenJob scope lives. A null list resets fuelCards to an
        // empty list.
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(screenJob)) { zentaDorList.collect { list -> updateState { copy(fuelCards = list?.cards ?: emptyList()) } } }
    }

    override suspend fun handleEvent(action: UiAction) {
        when (action) {
            is ConnectRetryLambda -> updateState { copy(isShowActionNotAvailableBS = true) }
            is ModelSerializerD -> updateState { copy(isShowActionNotAvailableBS = false) }
            is RefuelNeedEvent -> {
                // Navigation needs a non-null list with at least one card. A null list or an empty
                // cards list ignores the event.
                val vehicleInfo = zentaDorList.value
                val selectedCard = vehicleInfo?.let { info ->
                    info.cards.firstOrNull()
                }
                if (selectedCard != null) {
                    navigator.navigate(FuelCardsScreen.INSTANCE)
                }
            }
            else -> Unit
        }
    }

    /**
     * Does nothing when fetchTimestamp returns null. Otherwise it launches the repository lookup,
     * and a successful plan goes to RefuelStateCoroutine with 0.
     */
    suspend fun fetchGateTimer() {
        timerSource.fetchTimestamp()?.let {
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(screenJob)) { ResponseParser.execute(null, { repository.fetchItem(it) }, onSuccess = { plan -> RefuelStateCoroutine(this@SecondDriverLoadingViewModel, 0)(plan) }) }
        }
    }

    /**
     * Issues two requests with empty failure handlers. The first emits into
     * TransportFlows.driverModel, and the second passes its result to RefuelStateCoroutine with 1.
     */
    suspend fun loadVehicleInfo() {
        ResponseParser.execute(RequestType.SYNC_TRANSPORT, VehicleLookupCoroutine(this, 0)::invoke, { }, { TransportFlows.driverModel.emit(it as DriverTransportModel?) })
        ResponseParser.execute(RequestType.REQUEST_GET_VEHICLE_INFO, VehicleLookupCoroutine(this, 1)::invoke, { }, { RefuelStateCoroutine(this, 1)(it) }, true)
    }

}
