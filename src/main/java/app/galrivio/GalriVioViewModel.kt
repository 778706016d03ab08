package app.galrivio

import androidx.lifecycle.viewModelScope
import app.caldarel.ClientReturnScreen
import app.caldarel.GalriVioScreen
import app.launchmode.LaunchMode
import app.quatalio.flow.CourierTaskSteps.MultiUnloading
import app.welnovan.CourierTask
import returns.readytoget.sendArrivePoint
import app.cargo2.ResponseParser
import app.cart.model.LoadOperation
import app.cart.model.RoutePoint
import app.checkout.model.HelperUtils
import app.claims.ClaimsCategory
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.data.IssuanceSelectionStore
import app.issuance.item.GalriVioItemViewState
import app.issuance.item.OnChangeItemIssuanceStatus
import app.issuance.item.OnSelectRejectReason
import app.items.DisplayMode
import app.jallavik.AnalyticsTracker
import app.launchmode.Navigator
import app.texts.ActionKind
import app.photo2.departPoint
import app.repository.StoreRepository
import app.request3.RequestType
import app.scanner.codes.AcceptClientCode
import app.scanner.codes.ChangeCode
import app.scan2.ScannerViewModel
import app.shipment.actions2.ShipmentAction
import app.ui.common2.UiHelper
import courier.network.entities.Reject
import courier.network.entities.SellResultResponse
import courier.network.entities.Sold
import flowutils.collectCombined
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The client's issuance at a route point (GalriVioScreen, which the CourierTask step ClientIssue
 * opens): the point's packages to hand over, each of which the client may refuse with a reason, and
 * the client's code. Confirming sends the sale (sold and refused packages with the code); a code the
 * backend does not take clears the input and says so; a taken one departs from the point after the
 * unloading, reloads the shipment and goes on to the point's returns or the route map.
 */
class GalriVioViewModel(
    val navArgs: GalriVioScreen,
    private val navigator: Navigator,
    val storeRepository: StoreRepository,
    private val analytics: AnalyticsTracker,
) : BaseViewModel<GalriVioViewState>(
    GalriVioViewState(null, navArgs.routePointId, emptyList(), DisplayMode.LOADING, "", false),
    "GalriVioScreenStateKey",
) {
    private val clientCode = MutableStateFlow("")
    val isInProgress = MutableStateFlow(false)

    init {
        viewModelScope.launch { HelperUtils.fetchShipment(storeRepository, analytics, {}, {}) }
    }

    override suspend fun onStart() {
        // The scanner's codes while the screen is shown (IssuanceLoadContinuation's loadScanResults,
        // ClientCodeCollector kind 29): a scanned code is the client's code, as if typed; a wrong one
        // is answered at Confirm.
        CoroutineScope(screenJob).launch {
            ScannerViewModel.scanResults.collect { code -> clientCode.value = code.displayName }
        }
        CoroutineScope(screenJob).launch {
            collectCombined(storeRepository.observeShipment(), storeRepository.getDatabase().observe(), clientCode, isInProgress) { shipment, data, code, inProgress ->
                val point = shipment?.route?.routePoints?.map { it as RoutePoint }?.firstOrNull { it.id == navArgs.routePointId }
                if (point == null) {
                    updateState { copy(shipmentId = shipment?.id, items = emptyList(), listState = DisplayMode.ERROR, clientCode = code, isNextButtonEnable = false) }
                    return@collectCombined
                }
                val selections = data.issuanceSelections.orEmpty()
                val items = point.packages.filter { it.action == LoadOperation.UNLOAD }.map { p ->
                    val selection = selections.firstOrNull { it.id == p.packageId }
                    GalriVioItemViewState(p.packageId, p.nmId ?: "", p.name, selection != null, selection?.rejectReason, p.shkId ?: "", p.deliveryType)
                }
                // The sale can be confirmed with a code of at least 5 characters, every refused
                // package with its reason (as ConfirmSaleCoroutine checks them), and no sale running.
                val isEnabled = items.isNotEmpty() && code.length >= 5 && !inProgress && items.none { it.isRejected && it.rejectReason == null }
                updateState { copy(shipmentId = shipment.id, items = items, listState = DisplayMode.DISPLAY, clientCode = code, isNextButtonEnable = isEnabled) }
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ChangeCode -> clientCode.value = event.code
            is OnChangeItemIssuanceStatus -> storeRepository.getDatabase().transform { data ->
                val others = data.issuanceSelections.orEmpty().filterNot { it.id == event.id }
                data.copy(issuanceSelections = if (event.isReject) others + IssuanceSelectionStore(event.id, null) else others)
            }
            is OnSelectRejectReason -> storeRepository.getDatabase().transform { data ->
                data.copy(issuanceSelections = data.issuanceSelections.orEmpty().filterNot { it.id == event.id } + IssuanceSelectionStore(event.id, event.reason))
            }
            is AcceptClientCode -> confirmSale()
        }
    }

    fun clearClientCode() {
        clientCode.value = ""
    }

    /**
     * After the issuance, as the return screen's steps name it (app/background ReturnScreenEvent:
     * ArriveAtPointAndOpenClientReturnScreen, OpenMultiUnloading): a point with returns to take
     * arrives to load them and opens the client's returns in the issuance's place; else the route map.
     */
    private suspend fun openNextStep(shipmentId: String, routePointId: String) {
        val point = storeRepository.getSummary()?.route?.routePoints?.map { it as RoutePoint }?.firstOrNull { it.id == routePointId }
        if (point?.packages?.any { it.action == LoadOperation.LOAD } != true) return navigator.handleEffect(CourierTask(MultiUnloading))
        var arrived = true
        sendArrivePoint(shipmentId, routePointId, analytics, storeRepository, {
            if (arrived) navigator.navigate(ClientReturnScreen(routePointId), LaunchMode.REPLACE)
        }, { arrived = false }, listOf(LoadOperation.LOAD))
    }

    /** Sends the sale of the shown packages with the client's code, once the state allows it. */
    suspend fun confirmSale() {
        val current = state.value
        val shipmentId = current.shipmentId ?: return
        val routePointId = navArgs.routePointId ?: return
        if (!current.isNextButtonEnable) return
        val items = current.items.map { it as GalriVioItemViewState }
        val rejects = items.filter { it.isRejected }.map { Reject(it.id, it.rejectReason?.name) }
        val sold = items.filterNot { it.isRejected }.map { Sold(it.id) }
        isInProgress.value = true
        ResponseParser.execute(
            requestType = RequestType.COURIER_SELL_RESULT,
            request = { sendSellResult(shipmentId, routePointId, current.clientCode, rejects, sold) },
            onError = { isInProgress.value = false },
            onSuccess = { answer ->
                if ((answer as? SellResultResponse)?.isAccess != true) {
                    // A wrong code only shows a message; the input is cleared for the next try.
                    clearClientCode()
                    isInProgress.value = false
                    UiHelper.postToastMessage(message = ActionKind.WrongClientCode, icon = ClaimsCategory.CLAIMS)
                    return@execute
                }
                ResponseParser.execute(
                    requestType = ShipmentAction.DEPART_POINT,
                    request = { departPoint(shipmentId, routePointId, listOf(LoadOperation.UNLOAD)) },
                    onError = { isInProgress.value = false },
                    onSuccess = {
                        storeRepository.getDatabase().transform { it.copy(issuanceSelections = null) }
                        HelperUtils.fetchShipment(storeRepository, analytics, {}, {})
                        isInProgress.value = false
                        openNextStep(shipmentId, routePointId)
                    },
                )
            },
        )
    }
}
