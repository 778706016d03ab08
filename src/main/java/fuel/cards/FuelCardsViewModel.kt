/*
 * Drives the fuel cards screen by merging several sources into one view state. On start it
 * launches a vehicle info fetch and, separately, combines the store's details flow, location
 * updates, the delivery id and the request's load state. The init block resolves a DeliveryHeader
 * id and emits it into idState, which feeds that combine. A click looks up a card in the station
 * fuel data and navigates to TalvoNiaScreen, and a retry repeats the fetch.
 */
package fuel.cards

import androidx.lifecycle.viewModelScope
import app.cargo2.ResponseParser
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.checkout.model.DeliveryHeader
import app.common.state.LoadState
import app.common.state.StateCache
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.coroutines3.ActionDispatcher
import app.fetch.FetchConfig
import app.headers.LazyComponents
import app.headers.collectAll
import app.items.ClickItem
import app.items.DisplayMode
import app.items.RetryClick
import app.model3.Failure
import app.launchmode.Navigator
import app.model3.SuccessResult
import app.navigation3.TalvoNiaScreen
import app.request3.RequestType
import app.zentador.ZentaDorList
import azs.store.StationFuelStoreReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import settings.SettingsStore
import toggles.ToggleRepository

/**
 * The screen starts with no balance, read mode off, an empty card list and DisplayMode.LOADING,
 * passed to the base class with the state key.
 */
class FuelCardsViewModel(
    private val navigator: Navigator,
    private val source: LocationRepository,
    private val store: LazyComponents,
    cashOrderSyncer: CashOrderSyncer,
    fetchConfig: FetchConfig,
    private val analytics: ToggleRepository,
    private val settings: RemoteDataSource,
    settingsStore: SettingsStore,
    private val lazyService: StationFuelStoreReader
) : BaseViewModel<FuelCardsViewState>(
    FuelCardsViewState(null, false, emptyList(), DisplayMode.LOADING),
    "FuelCardsScreenStateKey"
) {
    /**
     * Starts at null so the combine in onStart can emit before an id is known, and stays null if
     * no delivery is loaded.
     */
    private val idState = MutableStateFlow<Long?>(null)

    init {
        viewModelScope.launch {
            val userModel = source.getLocations()
            // A result that is not SuccessResult gives null; otherwise its data is cast to
            // DeliveryHeader?. A null user model fails the true check and takes the else branch.
            val deliveryResult = if (userModel?.info?.isDriverEmployeeNotLastMile == true) {
                (store.collectAll() as? SuccessResult)?.data as DeliveryHeader?
            } else {
                (store.collectAll() as? SuccessResult)?.data as DeliveryHeader?
            }
            // With no delivery, this coroutine ends and idState keeps null.
            if (deliveryResult == null) {
                return@launch
            }
            if (deliveryResult is DeliveryHeader) {
                val delivery = deliveryResult
                // Emitting here makes onStart's combine rebuild the state with this id.
                idState.emit(delivery.id)
            } else if (deliveryResult is DeliveryHeader) {
                val driver = deliveryResult
                idState.emit(driver.id)
            }
        }
    }

    override suspend fun onStart() {
        // Both coroutines are tied to screenJob, and observation does not wait for the fetch to
        // finish.
        CoroutineScope(screenJob).launch {
            fetchVehicleInfo()
        }
        CoroutineScope(screenJob).launch {
            // Flow wrapper over the store's updates; 28 selects the wrapper variant
            val detailsFlow = lazyService.detailsStore.value.observe()
            // combine first emits once all four flows have a value, then on any change. The
            // locations value is unused but still triggers a rebuild. collect keeps this coroutine
            // suspended while the flows run.
            combine(
                detailsFlow,
                source.observeLocations(),
                idState,
                StateCache.observe(RequestType.REQUEST_GET_VEHICLE_INFO),
            ) { details, _, id, requestState -> updateState { fuelCardsState(details, id, requestState) } }.collect()
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        if (event is ClickItem) {
            val zentaDorList = lazyService.getStationFuel()
            // With no station fuel data, the click is dropped.
            if (zentaDorList == null) {
                return
            }
            // Card ids are compared as strings, so card id 42 matches event id "42". The first
            // match wins, and no match means no navigation.
            val entry = zentaDorList.cards.find { zentaDor -> zentaDor.id.toString() == event.id }
            if (entry != null) {
                navigator.navigate(TalvoNiaScreen(entry, null))
            }
        } else if (event is RetryClick) {
            fetchVehicleInfo()
        }
    }

    /**
     * Runs from onStart and on RetryClick.
     */
    suspend fun fetchVehicleInfo() {
        // Before the request runs, the load state cached for this request type is passed through
        // the ActionDispatcher transform.
        StateCache.report(
            RequestType.REQUEST_GET_VEHICLE_INFO,
            ActionDispatcher(18) as (LoadState) -> LoadState
        )
        // The request yields a Failure when fetchItem, its vehicleId or loadVehicle gives null.
        // The third callback writes its value, cast to ZentaDorList?, into detailsStore, which
        // detailsFlow then delivers.
        ResponseParser.execute(
            RequestType.REQUEST_GET_VEHICLE_INFO,
            { settings.fetchItem()?.vehicleId?.let { analytics.loadVehicle(it) } ?: Failure("", "Vehicle doesn't exist", 28) },
            { },
            { vehicle -> lazyService.detailsStore.value.update(vehicle as ZentaDorList?) },
            false
        )
    }
}
