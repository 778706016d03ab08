package app.refresh

import androidx.lifecycle.viewModelScope
import app.repository.StoreRepository
import clock.ClockProvider
import app.callclient.ScreenMode
import app.callmessage.AldaVexMessage
import app.jallavik.ConnectionState
import app.connectivity.LoadingDataSource
import app.context.ResultState
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.jallavik.AnalyticsTracker
import app.caldarel.CallPartnerScreen
import app.caldarel.SelectionCallStatusScreen
import app.delivery.DeliveryInfo
import app.delivery6.DeliveryStatusHelper
import app.delivery6.ReturnMode
import app.delivery6.WarehouseState
import app.featurekeys.FeatureKey
import app.gate.FeatureGate
import app.model.LatLng2
import app.label.Level2
import app.claims.ClaimsCategory
import app.navigation.NavigateMode
import app.launchmode.Navigator
import app.partner.warehouse.CloseEvent
import app.partner.warehouse.CopyAddressEvent
import app.partner.warehouse.DismissEvent
import app.partner.warehouse.OpenMapEvent
import partner.warehouse.PartnerWarehouseBSViewState
import app.partner.warehouse.SwitchToAldaVexEvent
import app.delivery6.DisplayState
import app.schedule.ScheduleFormatter
import app.ui.common2.UiHelper
import app.ui.effect.BottomSheetDismiss
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import aldavex.DialEvent
import aldavex.AldaVexBSViewState

class CartSource(
    val partnerKey: CallPartnerScreen,
    val workManager: Navigator,
    val eventTracker: AnalyticsTracker,
    val repository: StoreRepository,
    val resourceProvider: ClockProvider,
    val connectivityChecker: ConnectionState,
    val callController: LoadingDataSource
) : BaseViewModel<CallPartnerViewState, UiAction>(
    CallPartnerViewState(ScreenMode.DEFAULT, false, false, null, "", false, false, false, false, ""),
    "CallPartnerScreenStateKey"
) {

    var pendingJob: Job? = null

    var loadJob: Job? = null

    init {
        // Fills the shipment once at creation. Later updates come from the observer started in
        // onStart.
        viewModelScope.launch {
            val shipment = repository.getShipment()
            setState { copy(shipment = shipment) }
        }
    }

    override suspend fun onStop() {
        // Stops the observer while the screen is stopped; onStart starts a new one.
        loadJob?.cancel()
        loadJob = null
    }

    override suspend fun onStart() {
        CoroutineScope(dispatcher).launch { repository.refreshShipment() }

        CoroutineScope(dispatcher).launch {
            val isOnline = connectivityChecker.isOnline()
            setState { copy(isOnline = isOnline) }
        }

        // Cancels any earlier collector first, so repeated onStart calls never leave two observers
        // writing state at once.
        loadJob?.cancel()
        loadJob = CoroutineScope(dispatcher).launch {
            repository.observe()
                .collectLatest { shipmentResult ->
                    setState { copy(shipment = shipmentResult.data, isLoading = shipmentResult.isLoading) }
                    // State is updated on every emission, failures included; a Failure also raises
                    // a warning toast each time it is emitted.
                    if (shipmentResult is ResultState.Failure) {
                        UiHelper.postToastMessage(level = Level2.NoDataFromServer, category = ClaimsCategory.WARNING)
                    }
                }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is StepOneEvent -> showAldaVexOptions()
            is StepTwoEvent -> {
                // The mode is set before ensureCallClient because the offline sheet it may open
                // reads viewState.value.mode to build its message.
                val shipment = repository.getShipment()
                setState { copy(shipment = shipment, mode = ScreenMode.EXTRA) }
                ensureCallClient(true)
            }
            is SettingsEvent -> {
                val shipment = repository.getShipment()
                setState { copy(shipment = shipment, mode = ScreenMode.DEFAULT) }
                ensureCallClient(false)
            }
            is AldaVexEvent -> openAldaVex()
            is BottomSheetDismiss -> when (event.id) {
                "CallPartnerWarehouseBS" -> UiHelper.postInfoMessage("CallPartnerWarehouseBS")
                "CallPartnerAldaVexBS" -> UiHelper.postInfoMessage("CallPartnerAldaVexBS")
            }
            is CopyAddressEvent -> callController.copyText("address", event.address) {}
            is OpenMapEvent -> showReturnDetails()
            is SwitchToAldaVexEvent -> {
                UiHelper.postInfoMessage("CallPartnerWarehouseBS")
                openAldaVex()
            }
            is CloseEvent, is DismissEvent -> UiHelper.postInfoMessage("CallPartnerWarehouseBS")
            is DialEvent -> dialPhone()
            is CallStatusEvent -> openMapForLocation()
        }
    }

    suspend fun ensureCallClient(callClientAvailable: Boolean) {
        // When offline, pendingJob is cancelled and the offline-call sheet is shown instead of
        // starting a call.
        if (!connectivityChecker.isOnline()) {
            pendingJob?.cancel()
            showAldaVexStatus()
        } else FeatureGate.runWithFeature(
            FeatureKey.SGT_CALL_CLIENT,
            { callController.startCall(callClientAvailable) },
            { showAldaVexStatus() },
            { UiHelper.postToastMessage(level = Level2.ConnectionError, category = ClaimsCategory.CLAIMS) }
        )
    }

    suspend fun dialPhone() {
        val phone = repository.getShipment()?.route?.offlinePhone
        // Numbers are dialed in international format
        val partnerPhone =
            if (phone.isNullOrBlank()) null else if (phone.startsWith("+")) phone else "+$phone"
        if (partnerPhone != null) callController.dial(partnerPhone)
        else UiHelper.postToastMessage(level = Level2.ConnectionError, category = ClaimsCategory.CLAIMS)
    }

    suspend fun openMapForLocation() {
        val shipmentId = repository.getShipment()?.shipmentId
        // With no shipment or shipment id, nothing happens and no message is shown. This screen is
        // replaced rather than stacked.
        if (shipmentId != null) workManager.navigate(
            SelectionCallStatusScreen(
                shipmentId,
                partnerKey.routePointId
            ), NavigateMode.REPLACE
        )
    }

    suspend fun openAldaVex() {
        val isAldaVexEnabled = viewState.value.isAldaVexEnabled
        // When offline calls are disabled, only a toast is posted and connectivity is not checked.
        if (!isAldaVexEnabled) {
            UiHelper.postToastMessage(level = Level2.ConnectionError, category = ClaimsCategory.CLAIMS)
            return
        }
        val isOnline = connectivityChecker.isOnline()
        setState { copy(isOnline = isOnline) }
        val shipment = repository.getShipment()
        val message = AldaVexMessage.build(
            shipment,
            partnerKey.routePointId,
            viewState.value.mode == ScreenMode.EXTRA
        )
        // Actions from the sheet come back through handleEvent, so DialEvent and the others are
        // handled here.
        UiHelper.postNotificationWithDefaults(
            "CallPartnerAldaVexBS",
            AldaVexBSViewState(message)
        ) { action -> handleEvent(action) }
    }

    suspend fun showAldaVexOptions() {
        val route = repository.getShipment()?.route
        // A missing route or route point ends here with a warning, so the first() below always
        // finds a match.
        if (route == null || route.routePoints.none { it.pointId == partnerKey.routePointId }) {
            UiHelper.postToastMessage(level = Level2.NoDataFromServer, category = ClaimsCategory.WARNING)
            return
        }
        val routePointId = partnerKey.routePointId
        val dayIndex = ScheduleFormatter.dayIndex(resourceProvider)
        val rp = route?.routePoints?.first { routePoint -> routePoint.pointId == routePointId }
            ?: error("rp not found")
        val point = rp.point

        val returnMode = when (DeliveryStatusHelper.getReturnMode(rp)) {
            ReturnMode.RETURNS -> DisplayState.Returns
            ReturnMode.REJECTS -> DisplayState.Rejects
            ReturnMode.REJECTS_AND_RETURNS -> DisplayState.RejectsAndReturns
            null -> null
        }

        val warehouseState = DeliveryStatusHelper.getWarehouseState(rp, route.routePoints)
        // A missing point gives an empty address, a null contact and a null schedule point, but
        // the sheet is still shown.
        val address = point?.address ?: ""
        // The address comment is cut to at most 300 characters.
        val destination = DeliveryInfo(
            contact = point?.addressComment?.take(300)
        )
        // The box count is the number of packages at this route point, zero if it has none.
        val placesCount = rp.packages.size
        // Return details only apply while unloading
        val displayState = if (warehouseState == WarehouseState.Unloading) returnMode else null

        val schedule = ScheduleFormatter.scheduleOf(point?.scheduleV2, dayIndex)
        UiHelper.postNotificationWithDefaults(
            "CallPartnerWarehouseBS",
            PartnerWarehouseBSViewState(
                returnDetails = null,
                address = address,
                destination = destination,
                boxesCount = placesCount,
                warehouseState = warehouseState,
                isContactHidden = false,
                isDialogShown = false,
                isDeliveryCallStatusChecking = false,
                isReturnDetailsLoading = false,
                displayState = displayState,
                schedule = schedule,
                isNeedCancel = false,
                serviceError = false
            )
        ) { action -> handleEvent(action) }
    }

    suspend fun showReturnDetails() {
        val shipment = repository.getShipment()
        // Unlike showAldaVexOptions, a missing route point is silent here: no toast.
        val routePoint = shipment?.route?.routePoints?.firstOrNull { it.pointId == partnerKey.routePointId }
        if (routePoint != null) {
            val coordinates = routePoint.point?.coordinates
            // Without coordinates the map is not opened and nothing is shown.
            if (coordinates != null) {
                callController.openMap(LatLng2(coordinates.latitude, coordinates.longitude))
            }
        }
    }

    suspend fun showAldaVexStatus() {
        val phone = repository.getShipment()?.route?.offlinePhone
        // A blank phone counts as missing, the same rule dialPhone uses.
        val hasPhone = !phone.isNullOrBlank()
        // hasOfflinePhone is stored before the early return, so state shows a missing phone even
        // when no sheet opens.
        setState { copy(hasOfflinePhone = hasPhone) }
        if (!hasPhone) {
            UiHelper.postToastMessage(level = Level2.ConnectionError, category = ClaimsCategory.CLAIMS)
            return
        }
        val shipment = repository.getShipment()
        val message = AldaVexMessage.build(
            shipment,
            partnerKey.routePointId,
            viewState.value.mode == ScreenMode.EXTRA
        )
        UiHelper.postNotificationWithDefaults(
            "CallPartnerAldaVexBS",
            AldaVexBSViewState(message)
        ) { action -> handleEvent(action) }
    }

}
