package app.tasks4

import androidx.lifecycle.viewModelScope
import app.cargo2.ResponseParser
import app.cart.model.LoadOperation
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.jallavik.AnalyticsTracker
import app.caldarel.WarehouseDynamicQRScreen
import app.delivery.util.ActionList
import app.delivery.util.AppUtils
import app.welnovan.NotificationCenter
import app.quatalio.flow.LoadMode
import app.quatalio.flow.NotificationCenterSteps
import app.label.LoadingEvent
import app.launchmode.Navigator
import app.repository.StoreRepository
import clock.ClockProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import app.caldarel.LorroTraScreen
import app.caldarel.ScanLoadingScreen
import app.courier.model.DynamicQrModel
import app.courier.model.PayloadData
import app.courier.model.RoutePointAction
import app.launchmode.LaunchMode
import app.ui.util.AppHelpers
import app.brightness.BrightnessController
import qrdata.QrDataHolder
import app.actions.ActionSource
import swipe.SwipeLeftEvent
import swipe.SwipeRightEvent
import app.qr.events.PrimaryTapEvent
import app.qr.events.SecondaryTapEvent
import app.qr.events.TertiaryTapEvent

/**
 * Screen model for the warehouse dynamic QR step. The navigation step picks both the initial title
 * and whether requests are sent as load or unload operations.
 */
class WarehouseDynamicQRViewModel(
    private val navArgs: WarehouseDynamicQRScreen,
    private val navigator: Navigator,
    private val warehouseRepository: AnalyticsTracker,
    private val qrService: StoreRepository,
    private val resourceProvider: ClockProvider,
    private val eventBus: LoadingDataSource,
    private val preferences: PermissionChecker,
    actionSource: ActionSource,
    private val loader: BrightnessController,
) : BaseViewModel<WarehouseDynamicQRViewState>(
    WarehouseDynamicQRViewState(
        isScreenLoading = true,
        title = if (navArgs.step == LoadMode.UNLOAD) LoadingEvent.UnloadReturnTitle else LoadingEvent.LoadTitle,
    ),
    stateKey = "WarehouseDynamicQRScreenStateKey"
)  {

    // Guard flags so that a load and a reject request never run at the same time
    private val isLoadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isRejectingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Exhaustive over LoadMode, so a new mode fails to compile here until it is mapped to an
     * operation.
     */
    private val action: LoadOperation = when (navArgs.step) {
        LoadMode.LOAD -> LoadOperation.LOAD
        LoadMode.UNLOAD -> LoadOperation.UNLOAD
    }

    init {

        // The initial load (InitLoadAction kind 3, in no file): a new QR for the point.
        viewModelScope.launch {
            qrService.getSummary()?.id?.let { AppUtils.createQrCode(navArgs.warehouseId, it, warehouseRepository, qrService, action) }
            updateState { copy(isScreenLoading = false) }
        }
    }

    /**
     * Stops the loader while the screen is not visible. onStart restarts it, so stop and start
     * must stay paired.
     */
    override suspend fun onStop()  {
        loader.restore()
    }

    override suspend fun onStart() {
        loader.maximize()

        // These coroutines run in the screen context, not in viewModelScope, so they follow the
        // screen's lifetime rather than the view model's.
        // PointActionSuspendLambda kind 0 (its file holds another form): the QR of the point shown.
        CoroutineScope(screenJob).launch { showQr() }
        // Kind 1 forwarded navigation events to the navigator; this view model calls it itself.
        // CoroutineScope(screenJob).launch(block = PointActionSuspendLambda(this, null, 1))
    }

    override suspend fun handleEvent(event: UiAction) {
        when(event) {
            is PrimaryTapEvent -> checkAndLoad()
            is SecondaryTapEvent -> checkAndUnload()
            is TertiaryTapEvent -> updateState { copy(progressQr = true) }
            is SwipeRightEvent -> navigator.handleEffect(
                NotificationCenter(NotificationCenterSteps.Support)
            )
            is SwipeLeftEvent -> updateState { copy(bottomSheetState = null) }
        }
    }

    private suspend fun checkAndLoad()  {
        // Each tap is dropped while either request is in flight, so a double tap or a tap on the
        // other action sends nothing.
        if (isLoadingFlow.value || isRejectingFlow.value) {
            return
        }
        val currentState = state.value
        // Loading is not allowed until the screen has finished loading and a QR image exists.
        if (currentState.isScreenLoading || currentState.isQrBase64Empty()) {
            return
        }
        isLoadingFlow.value = true
        try {
            val summary = qrService.getSummary()
            // A missing summary or a refused QR request ends the call silently. The finally block
            // still clears the flag.
            if (summary == null ||
                !ActionList.canRequestQr(QrDataHolder.dynamicQrData,
                    summary.id,
                    navArgs.warehouseId,
                    action,
                )) {
                return
            }
            ResponseParser.processShipment(
                shipmentId = summary.id,
                warehouseId = navArgs.warehouseId,
                warehouseApi = warehouseRepository,
                warehouseRepository = qrService,
                onSuccess = { _ -> openScan() },
                onError = { _ -> }, // TaskSuspendLambda kind 0 only closes its argument
                action = ActionList.forOperation(action),
            )
        } finally {
            // The flag is cleared in finally so that an exception or an early return cannot leave
            // both actions blocked.
            isLoadingFlow.value = false
        }
    }

    private suspend fun checkAndUnload()  {
        // Unlike loading, unloading does not require a QR image to be present.
        if (isRejectingFlow.value || isLoadingFlow.value || state.value.isScreenLoading) {
            return
        }
        isRejectingFlow.value = true
        try {
            val summary = qrService.getSummary()
            val shipmentId = summary?.id ?: return
            AppUtils.createQrCode(
                warehouseId = navArgs.warehouseId,
                shipmentId = shipmentId,
                warehouseApi = warehouseRepository,
                warehouseRepository = qrService,
                action = action,
            )
        } finally {
            isRejectingFlow.value = false
        }
    }

    /**
     * The point's QR (QrDataHolder) while it is this point's and action's: its gate, the point's
     * name, address and packages, and the code made from its seed, again at each period's start.
     * Another point's QR is not shown (as SyncRouteSuspendLambda drops QR data that is not the point's).
     */
    private suspend fun showQr() {
        QrDataHolder.dynamicQrData.collectLatest { qr ->
            if (qr == null || qr.routePointId != navArgs.warehouseId || qr.routePointAction != action.name) return@collectLatest updateState { copy(qrBase64 = null) }
            updateState { copy(subtitle = qr.subtitle, gate = qr.gate, warehouseAddress = qr.warehouseAddress, reservedBoxesCount = qr.reservedBoxesCount) }
            val pointAction = if (action == LoadOperation.LOAD) RoutePointAction.ROUTE_POINT_ACTION_LOAD else RoutePointAction.ROUTE_POINT_ACTION_UNLOAD
            val payload = PayloadData(courierTaskShipmentID = qr.shipmentId, courierTaskRoutePointID = qr.routePointId, courierTaskRoutePointAction = pointAction)
            AppHelpers.dynamicQrCodes(DynamicQrModel(payload, qr.seed, qr.qrUpdPeriod, 0L)).collect { code -> updateState { copy(qrBase64 = code) } }
        }
    }

    /** After the arrival (ActionSuspendLambda kind 13): the loading scan, or the point's packages to unload. */
    private fun openScan() {
        if (navArgs.step == LoadMode.LOAD) navigator.navigate(ScanLoadingScreen(navArgs.warehouseId), LaunchMode.REPLACE)
        else navigator.navigate(LorroTraScreen(navArgs.warehouseId, true, LoadOperation.UNLOAD, false), LaunchMode.REPLACE)
    }
}
