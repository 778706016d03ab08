/*
 * Drives the second-driver unloading screen: one view state, changed in this class only through
 * updateState reducers, and UI actions handled in handleEvent. On start it syncs the session,
 * reads the trip timestamp and sends timer requests through ResponseParser. It then launches
 * collectors and the transport and vehicle-info requests in separate coroutines tied to screenJob.
 * Several actions only toggle isShowActionNotAvailableBS, while others navigate to the TTN,
 * fuel-card or navigator screens or fetch QR images. Opening the navigator is guarded by busyFlag,
 * so overlapping requests do not open it twice.
 */
package app.checkins

import androidx.lifecycle.viewModelScope
import app.cargo2.ResponseParser
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import appstate.TransportFlows
import app.delivery3.EpdDocumentSyncer
import app.request2.SyncRepository
import app.address.model.DriverTransportModel
import app.fuel3.SessionSyncer
import app.zentador.ZentaDorList
import app.label.MessageKind
import app.launchmode.Navigator
import app.logging.Log2
import app.navigation3.FuelCardsScreen
import app.navigation3.NavigatorScreen
import app.navigation3.TTNScreen
import app.request3.RequestType
import app.model.LatLng2
import app.ui.common2.UiHelper
import app.checkin.startPoint
import app.prileria.SettingsRepository
import app.claims.ClaimsCategory
import app.logistics.entities.RefuelingPlan
import flows.UnloadingFlows
import clock.ClockProvider
import app.unloading.OfficeItemDelivery
import app.actions.ActionSource
import toggles.ToggleRepository
import app.refuel.RefuelNeedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Dependency names differ from their types (permissionChecker is a SessionSyncer, scope is a
 * PermissionChecker, timerController is an EpdDocumentSyncer), and the code below uses the
 * parameter names. The initial state starts with empty offices, no dateTo and the sheet flag off.
 */
class SecondDriverScToScUnloadingViewModel(
    private val eventSender: Navigator,
    val navigationHelper: SettingsRepository,
    private val tripRepository: CashOrderSyncer,
    private val dataSource: SyncStore,
    val stateHolder: RemoteDataSource,
    private val tracker: LocationRepository,
    private val profileManager: ClockProvider,
    val configProvider: ToggleRepository,
    val settingsStore: SyncRepository,
    private val permissionChecker: SessionSyncer,
    private val timerController: EpdDocumentSyncer,
    private val vehicleApi: ActionSource,
    private val scope: PermissionChecker
) : BaseViewModel<SecondDriverScToScUnloadingViewState>(
    initialState = SecondDriverScToScUnloadingViewState(
        isNavigatorLoading = false,
        taskNumber = "",
        route = "",
        leftTimeTimer = 0L,
        fullTimeTimer = 0L,
        isShowTNButton = true,
        isShowEpdQRButton = false,
        isEpdQRLoading = false,
        needToRefuelInfoViewState = null,
        fuelCards = listOf(),
        offices = listOf(),
        dateTo = null,
        isShowActionNotAvailableBS = false,
    ),
    stateKey = "SecondDriverUnloadingScToScStateKey"
) {

    /**
     * Starts null; for RefuelNeedEvent, handleEvent treats null the same as an empty card list.
     */
    val vehicleInfoFlow = MutableStateFlow<ZentaDorList?>(null)
    val routeFlow = MutableStateFlow<RefuelingPlan?>(null)
    /**
     * True only while openNavigator runs, so a second ProductListState arriving during that call
     * returns at once.
     */
    private val busyFlag = MutableStateFlow(false)

    companion object {
        const val initialValue: Int = 0x00
    }

    /**
     * Location watching starts once per view model in viewModelScope, not on screenJob, so it does
     * not depend on onStart.
     */
    init {
        viewModelScope.launch {
            tracker.onStartWatching()
        }
    }

    override suspend fun onCreate() {
        eventSender.popBackStack()
    }

    /**
     * startTimer runs before fetchTimerValue and syncs the session before reading the timestamp;
     * the launches after that run concurrently.
     */
    override suspend fun onStart() {
        startTimer()
        fetchTimerValue()
        // Each collector runs in its own scope on screenJob, so a slow request does not block
        // the others.
        CoroutineScope(screenJob).launch {
            vehicleInfoFlow.collectLatest { }
        }
        CoroutineScope(screenJob).launch {
            permissionChecker.refuelNeed.collect { }
        }
        CoroutineScope(screenJob).launch {
            requestVehicleInfo()
        }
    }

    /**
     * Actions that match no branch fall into else and are ignored.
     */
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ComposableLambda -> {
                timerController.showEpdWarning()
            }

            is ConfigState -> {
                // A null or 0 timestamp skips navigation; for example, 1234L opens TTNScreen with
                // prileRiaId 1234.
                val shippingId = tripRepository.fetchTimestamp()
                if (shippingId != null && shippingId != 0L) {
                    eventSender.navigate(
                        TTNScreen(
                            prileRiaId = shippingId
                        )
                    )
                }
            }

            is RefuelNeedEvent -> {
                // True only when vehicle info is present and has at least one card, so null info
                // or an empty list leaves the screen unchanged.
                val isFuelCardsListNotEmpty = vehicleInfoFlow.value?.let { it.cards.firstOrNull() } != null
                if (isFuelCardsListNotEmpty) {
                    eventSender.navigate(FuelCardsScreen.INSTANCE)
                }
            }

            is OnClickImHere -> {
                // This reducer, which sets the flag to true, is shared by the next four actions;
                // only ApiSource clears it again.
                updateState(
                    { copy(isShowActionNotAvailableBS = true) }
                )
            }

            is OnClickReadyUnload -> {
                updateState(
                    { copy(isShowActionNotAvailableBS = true) }
                )
            }

            is TopUpClick -> {
                updateState(
                    { copy(isShowActionNotAvailableBS = true) }
                )
            }

            is UnloadClick -> {
                updateState(
                    { copy(isShowActionNotAvailableBS = true) }
                )
            }

            is DeliveryInfoStore -> {
                updateState(
                    reducer = { copy(isShowActionNotAvailableBS = true) }
                )
            }

            is ApiSource -> {
                // This is the only action in handleEvent that sets the flag back to false.
                updateState(
                    reducer = { copy(isShowActionNotAvailableBS = false) }
                )
            }

            is CameraMode -> {
                // Resends the timer request first, then fetches QR images; a null state or
                // shippingId falls back to shipment id 0.
                startTimer()
                val orderId = tripRepository.fetchState()?.shippingId ?: 0L
                orderId.let { orderId ->
                    timerController.fetchQrImages(shipmentId = orderId)
                }
            }
            is ProductListState -> {
                openNavigator()
            }
            else -> {}
        }
    }

    /**
     * Issues the transport sync first, whose result is cast to DriverTransportModel and emitted to
     * TransportFlows.driverModel, then the vehicle-info request, which passes true as its last
     * argument.
     */
    private suspend fun requestVehicleInfo() {
        ResponseParser.execute(
            RequestType.SYNC_TRANSPORT,
            VehicleExistenceCheck(this, 0),
            { },
            { TransportFlows.driverModel.emit(it as DriverTransportModel?) }
        )

        ResponseParser.execute(
            RequestType.REQUEST_GET_VEHICLE_INFO,
            VehicleExistenceCheck(this, 1),
            { },
            RefuelNeedCollector(this, 1),
            true
        )
    }

    /**
     * Does nothing when fetchTimestamp returns null, but unlike startTimer it still sends a
     * timestamp of 0. The request runs in a new coroutine on screenJob, so onStart does not wait
     * for it.
     */
    private suspend fun fetchTimerValue() {
        tripRepository.fetchTimestamp()?.let { timestamp ->
            CoroutineScope(screenJob).launch {
                ResponseParser.execute(null, DelayedRequest(this@SecondDriverScToScUnloadingViewModel, timestamp, 0), onSuccess = RefuelNeedCollector(this@SecondDriverScToScUnloadingViewModel, 0))
            }
        }
    }

    /**
     * The session sync always runs, even when the method then returns early without a request
     * because the timestamp is null or 0.
     */
    private suspend fun startTimer() {
        permissionChecker.sync()
        val dateTo = tripRepository.fetchTimestamp()
        if (dateTo == null || dateTo == 0L) {
            return
        }
        val delayedRequest = DelayedRequest(this, dateTo, 1)
        val collector = RefuelNeedCollector(this, 2)
        ResponseParser.execute(request = delayedRequest, onSuccess = collector)
    }

    private suspend fun openNavigator() {
        // Ignore repeated requests while the navigator is being opened
        if (busyFlag.value) return

        // Set before the first suspending call, so a concurrent call sees it and returns.
        busyFlag.value = true

        try {
            val start = vehicleApi.startPoint(scope)
            val offices = state.value.offices
            val sequence = offices.asSequence()
            // Only offices at exactly 0.0, 0.0 are dropped; an office with one zero coordinate,
            // such as (0.0, 37.6), is kept.
            val predicate = { office: OfficeItemDelivery -> office.latitude != 0.0 || office.longitude != 0.0 }
            val filtered = sequence.filter(predicate).mapNotNull { office -> LatLng2(office.latitude, office.longitude) }
            val dispatch = { point: LatLng2 -> point }
            val newSequence = filtered.map(dispatch)

            val routeStops = newSequence.toList()
            Log2.debug("SecondDriverScToScUnloadingViewModel openNavigator: start=$start targets=$routeStops")

            // Without a start point or at least one stop, a location-error toast replaces
            // navigation, and finally still clears busyFlag.
            if (start == null || routeStops.isEmpty()) {
                UiHelper.postToastMessage(
                    message = MessageKind.LocationError,
                    icon = ClaimsCategory.CLAIMS
                )
                return
            }

            // The start point comes first, then offices in list order; a start plus two offices
            // gives three points.
            val routePayload = listOf(start) + routeStops
            eventSender.navigate(
                NavigatorScreen(
                    points = routePayload,
                    addresses = emptyList(),
                    isUnloadingDrive = true
                )
            )

            // These emissions happen only if navigate returned without throwing.
            UnloadingFlows.isNavigatorOpened.emit(true)
            UnloadingFlows.isNavigatorPending.emit(false)
            UnloadingFlows.navigatorTransportMode.emit("truck")
        } finally {
            // Runs on every exit, including the early return and exceptions, so later requests are
            // not blocked.
            busyFlag.value = false
        }
    }

}
