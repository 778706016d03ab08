/*
 * A view model for a screen that helps reach the partner at one route point. Its view state holds
 * the shipment id, the offline flag, the chosen phone type and the repeat-call countdown, and it
 * reacts to UI actions. handleEvent sends each action to a method that reads the shipment summary
 * from the repository and then shows a bottom sheet, posts a toast, dials, opens a map or
 * navigates. Both bottom sheets pass their actions back into handleEvent, so sheet buttons reuse
 * the same dispatch. onStart launches a refresh, an online check and a shipment observer on
 * screenJob, and onStop cancels the observer.
 */
package app.refresh

import androidx.lifecycle.viewModelScope
import app.repository.StoreRepository
import clock.ClockProvider
import app.callclient.ScreenMode
import app.callmessage.AldaVexMessage
import app.jallavik.ConnectionState
import app.connectivity.LoadingDataSource
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.jallavik.AnalyticsTracker
import app.caldarel.CallPartnerScreen
import app.caldarel.SelectionCallStatusScreen
import app.delivery.ContactDetails
import app.delivery6.getReturnMode
import app.delivery6.getWarehouseState
import app.delivery6.ReturnMode
import app.delivery6.DisplayState
import app.featurekeys.FeatureKey
import app.gate.FeatureGate
import app.model.LatLng2
import app.label.Level2
import app.claims.ClaimsCategory
import app.launchmode.LaunchMode
import app.launchmode.Navigator
import app.partner.warehouse.CloseEvent
import app.delivery2.CopyAddress as CopyAddressEvent
import app.partner.warehouse.DismissEvent
import app.partner.warehouse.OpenMapEvent
import partner.warehouse.PartnerWarehouseBSViewState
import app.partner.warehouse.SwitchToAldaVexEvent
import app.partner.warehouse.ReturnHeader
import app.schedule.ScheduleFormatter
import app.ui.common2.UiHelper
import app.cart.model.RoutePoint
import app.checkout.model.HelperUtils
import app.callclient.ClientCallResponse
import app.callclient.requestClientCall
import app.callclient.awaitRepeatCall
import app.request.executeRequest
import app.request3.RequestType
import app.ui.effect.BottomSheetDismiss
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.callphone.RequestPhoneEvent
import aldavex.AldaVexBSViewState

/**
 * The initial state starts in ScreenMode.DEFAULT, copies showCallStatusButton from partnerKey and
 * is kept under the key CallPartnerScreenStateKey.
 */
class CartSource(
    val partnerKey: CallPartnerScreen,
    val workManager: Navigator,
    val eventTracker: AnalyticsTracker,
    val repository: StoreRepository,
    val resourceProvider: ClockProvider,
    val connectivityChecker: ConnectionState,
    val callController: LoadingDataSource
) : BaseViewModel<CallPartnerViewState>(
    CallPartnerViewState(ScreenMode.DEFAULT, false, false, null, "", false, false, false, partnerKey.showCallStatusButton, ""),
    "CallPartnerScreenStateKey"
) {

    /**
     * Countdown coroutine launched by startCall after a successful request. startCall cancels it
     * before each relaunch, and ensureCallClient cancels it when offline, so at most one countdown
     * writes remainingTime at a time.
     */
    var pendingJob: Job? = null

    /**
     * Holds the coroutine that observes the shipment. onStart replaces it and onStop cancels it
     * and sets it to null.
     */
    var loadJob: Job? = null

    init {
        // Fills shipmentId once at creation, so the state has an id before onStart's observer
        // emits. A null summary gives an empty string.
        viewModelScope.launch {
            val shipment = repository.getSummary()
            updateState { copy(shipmentId = shipment?.id.orEmpty()) }
        }
    }

    override suspend fun onStop() {
        loadJob?.cancel()
        loadJob = null
    }

    override suspend fun onStart() {
        // A failed refresh raises the warning toast (the load's Failure).
        CoroutineScope(screenJob).launch {
            HelperUtils.fetchShipment(repository, eventTracker, {}) {
                UiHelper.postToastMessage(message = Level2.NoDataFromServer, icon = ClaimsCategory.WARNING)
            }
        }

        // Runs in its own coroutine, so the online check does not wait for the refresh above.
        // isOffline stores the negation of isOnline.
        CoroutineScope(screenJob).launch {
            val isOnline = connectivityChecker.isOnline()
            updateState { copy(isOffline = !isOnline) }
        }

        // Cancelling first means that a second onStart without an onStop between them leaves only
        // one collector writing shipmentId.
        loadJob?.cancel()
        loadJob = CoroutineScope(screenJob).launch {
            // With collectLatest, a new emission cancels handling of the previous one. Each
            // emission sets shipmentId, and a null result sets it to "".
            repository.observeShipment()
                .collectLatest { shipmentResult ->
                    updateState { copy(shipmentId = shipmentResult?.id.orEmpty()) }
                }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is StepOneEvent -> showAldaVexOptions()
            is StepTwoEvent -> {
                // StepTwoEvent and SettingsEvent both refresh shipmentId and store the phone type
                // before ensureCallClient runs. openAldaVex and showAldaVexStatus later read
                // callPhoneType from state to decide whether the message uses the extra phone
                // (EXTRA here, DEFAULT for SettingsEvent).
                val shipment = repository.getSummary()
                updateState { copy(shipmentId = shipment?.id.orEmpty(), callPhoneType = ScreenMode.EXTRA) }
                ensureCallClient(true)
            }
            is SettingsEvent -> {
                val shipment = repository.getSummary()
                updateState { copy(shipmentId = shipment?.id.orEmpty(), callPhoneType = ScreenMode.DEFAULT) }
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
                // Posts the same warehouse-sheet message as CloseEvent and DismissEvent, then
                // opens the AldaVex sheet.
                UiHelper.postInfoMessage("CallPartnerWarehouseBS")
                openAldaVex()
            }
            is CloseEvent, is DismissEvent -> UiHelper.postInfoMessage("CallPartnerWarehouseBS")
            is RequestPhoneEvent -> dialPhone()
            is CallStatusEvent -> openMapForLocation()
        }
    }

    /**
     * When offline, it skips the feature gate, stops any running countdown and goes straight to
     * the AldaVex sheet. When online, it hands three branches to FeatureGate.runWithFeature for
     * SGT_CALL_CLIENT: start the backend call, show the AldaVex sheet, or post a ConnectionError
     * toast.
     */
    suspend fun ensureCallClient(callClientAvailable: Boolean) {
        if (!connectivityChecker.isOnline()) {
            pendingJob?.cancel()
            showAldaVexStatus()
        } else FeatureGate.runWithFeature(
            FeatureKey.SGT_CALL_CLIENT,
            { startCall(callClientAvailable) },
            { showAldaVexStatus() },
            { UiHelper.postToastMessage(message = Level2.ConnectionError, icon = ClaimsCategory.CLAIMS) }
        )
    }

    suspend fun dialPhone() {
        val phone = repository.getSummary()?.route?.offlinePhone
        // Numbers are dialed in international format
        val partnerPhone =
            if (phone.isNullOrBlank()) null else if (phone.startsWith("+")) phone else "+$phone"
        // For example, "7123" becomes "+7123" and "+7123" stays unchanged. A null or blank phone,
        // such as "  ", gives null and ends in the ConnectionError toast instead of a dial.
        if (partnerPhone != null) callController.dial(partnerPhone)
        else UiHelper.postToastMessage(message = Level2.ConnectionError, icon = ClaimsCategory.CLAIMS)
    }

    suspend fun openMapForLocation() {
        // Navigates to SelectionCallStatusScreen for this shipment and routePointId, replacing the
        // current screen. Without a summary nothing happens and no message is shown.
        val shipmentId = repository.getSummary()?.id
        if (shipmentId != null) workManager.navigate(
            SelectionCallStatusScreen(
                shipmentId,
                partnerKey.routePointId
            ), LaunchMode.REPLACE
        )
    }

    suspend fun openAldaVex() {
        // hasOfflinePhone is written before the early return, so the state reflects a missing
        // phone even when no sheet opens.
        val isAldaVexEnabled = !repository.getSummary()?.route?.offlinePhone.isNullOrBlank()
        updateState { copy(hasOfflinePhone = isAldaVexEnabled) }
        if (!isAldaVexEnabled) {
            UiHelper.postToastMessage(message = Level2.ConnectionError, icon = ClaimsCategory.CLAIMS)
            return
        }
        // Refreshes isOffline before the sheet is built, so the flag is current when the sheet
        // appears.
        val isOnline = connectivityChecker.isOnline()
        updateState { copy(isOffline = !isOnline) }
        val shipment = repository.getSummary()
        // The message is built from a fresh summary, the route point and the phone type stored by
        // the last StepTwoEvent or SettingsEvent.
        val message = AldaVexMessage.build(
            shipment,
            partnerKey.routePointId,
            state.value.callPhoneType == ScreenMode.EXTRA
        )
        // Actions from the sheet come back through handleEvent, so RequestPhoneEvent and the others are
        // handled here.
        UiHelper.showBottomSheet(
            "CallPartnerAldaVexBS",
            AldaVexBSViewState(message)
        ) { action -> handleEvent(action) }
    }

    /**
     * Shows the warehouse sheet for partnerKey.routePointId.
     */
    suspend fun showAldaVexOptions() {
        val route = repository.getSummary()?.route
        // Guard: a missing route, or no point with this id, ends with a NoDataFromServer toast.
        // Past this check, first below finds a match, so "rp not found" is not reached.
        if (route == null || route.routePoints.none { (it as RoutePoint).id == partnerKey.routePointId }) {
            UiHelper.postToastMessage(message = Level2.NoDataFromServer, icon = ClaimsCategory.WARNING)
            return
        }
        val routePointId = partnerKey.routePointId
        val dayIndex = ScheduleFormatter.dayIndex(resourceProvider)
        val rp = route?.routePoints?.first { routePoint -> (routePoint as RoutePoint).id == routePointId } as RoutePoint?
            ?: error("rp not found")
        val point = rp.point

        // Maps the point's return mode to a sheet header. A null mode gives no header.
        val returnMode = when (getReturnMode(rp)) {
            ReturnMode.RETURNS -> ReturnHeader.Returns
            ReturnMode.REJECTS -> ReturnHeader.Rejects
            ReturnMode.MIXED -> ReturnHeader.RejectsAndReturns
            null -> null
        }

        // The warehouse state depends on this point and on all points of the route.
        val warehouseState = getWarehouseState(rp, route.routePoints.map { it as RoutePoint })
        val address = point?.address ?: ""
        // The address comment is cut to at most 300 characters. A null comment stays null, and a
        // null address becomes "".
        val destination = ContactDetails(
            description = point?.addressComment?.take(300)
        )
        // The number of places is the number of packages at this point.
        val placesCount = rp.packages.size
        // Return details only apply while unloading
        val displayState = if (warehouseState == DisplayState.Unloading) returnMode else null

        // The schedule is taken for the day index that ScheduleFormatter computes from
        // resourceProvider.
        val schedule = ScheduleFormatter.scheduleOf(point?.scheduleV2, dayIndex)
        UiHelper.showBottomSheet(
            "CallPartnerWarehouseBS",
            PartnerWarehouseBSViewState(
                null,
                address,
                destination,
                placesCount,
                warehouseState,
                false,
                false,
                false,
                false,
                displayState,
                schedule,
                false,
                false
            )
        ) { action -> handleEvent(action) }
    }

    suspend fun showReturnDetails() {
        val shipment = repository.getSummary()
        // Unlike showAldaVexOptions, a missing route point is silent here: no toast.
        val routePoint = shipment?.route?.routePoints?.firstOrNull { (it as RoutePoint).id == partnerKey.routePointId } as RoutePoint?
        if (routePoint != null) {
            // A matching point without coordinates also does nothing. Only when both exist is the
            // map opened at that latitude and longitude.
            val coordinates = routePoint.point?.coordinates
            if (coordinates != null) {
                callController.openMap(LatLng2(coordinates.latitude, coordinates.longitude))
            }
        }
    }

    // Asks the backend to call the partner's main or extra phone (request SGT_CALL_CLIENT, the call
    // client screen's request); the repeat button then waits, counting down the time the backend
    // answers (pendingJob, which going offline cancels). A failed request enables it at once.
    private suspend fun startCall(extraPhone: Boolean) {
        executeRequest(
            RequestType.SGT_CALL_CLIENT,
            { requestClientCall(repository.getSummary()?.id ?: error("no shipment"), partnerKey.routePointId, extraPhone) },
            onError = { updateState { copy(remainingTime = null, repeatCallButtonEnable = true) } },
            onSuccess = { answer ->
                pendingJob?.cancel()
                pendingJob = CoroutineScope(screenJob).launch {
                    // Each tick sets remainingTime, and the repeat button is enabled only when
                    // left is null. For example, left = 30 keeps the button disabled with 30
                    // shown, and null enables it and clears the time.
                    awaitRepeatCall(resourceProvider, answer as ClientCallResponse) { left ->
                        updateState { copy(remainingTime = left, repeatCallButtonEnable = left == null) }
                    }
                }
            }
        )
    }

    /**
     * Same sheet flow as openAldaVex but without refreshing isOffline. ensureCallClient uses it as
     * the fallback when offline or when the gate chooses that branch.
     */
    suspend fun showAldaVexStatus() {
        val phone = repository.getSummary()?.route?.offlinePhone
        val hasPhone = !phone.isNullOrBlank()
        updateState { copy(hasOfflinePhone = hasPhone) }
        if (!hasPhone) {
            UiHelper.postToastMessage(message = Level2.ConnectionError, icon = ClaimsCategory.CLAIMS)
            return
        }
        val shipment = repository.getSummary()
        val message = AldaVexMessage.build(
            shipment,
            partnerKey.routePointId,
            state.value.callPhoneType == ScreenMode.EXTRA
        )
        UiHelper.showBottomSheet(
            "CallPartnerAldaVexBS",
            AldaVexBSViewState(message)
        ) { action -> handleEvent(action) }
    }

}
