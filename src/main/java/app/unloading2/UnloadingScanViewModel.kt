/*
 * Runs the unloading scan screen: each scanned code is checked against the local sync store for
 * this transfer type, then rejected as a double scan, refused with a dialog, or stored as a
 * waiting box. Two collectors on syncStore.observeAll close the loop: the one in init sends the
 * waybill whenever any stored box is still waiting, and the one in onStart turns boxes bound for
 * this office into the screen's list and count title. Scanner feedback goes out as ScanSuccess,
 * DoubleScan or ShowError under the Singleton/Scanner key. Scans are handled only after onStart,
 * since it starts the loop over ScannerViewModel.scanResults.
 */
package app.unloading2

import androidx.lifecycle.viewModelScope
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.SyncStore
import app.checkout.model.DeliveryInfo
import app.checkout.model.TareType
import app.checkout.model.DeliveryOffice
import app.claims.ClaimsCategory
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.cart.model.TaskType
import app.delivery.util.DeliveryUtils
import app.ui.common2.UiHelper.Companion.postLocationDisabledDialog
import app.ui.common2.UiHelper.Companion.postToastMessage
import app.headers.LazyComponents
import app.label.Level2
import app.bridge.DialogTitle
import app.label.TripButton
import app.launchmode.Navigator
import app.model.BoxModel
import app.model.SyncStatus
import app.model.TransferType
import office.OfficeAction
import app.navigation3.ScToPupToScUnloadingScanScreen
import app.jallavik.ConnectionState
import app.scan2.ScannerViewModel
import app.scan3.BoxCode
import app.scan3.ByHandCode
import app.scan3.CbbCode
import app.scan3.LabeledValue
import app.scan3.TstCode
import app.scan3.WbgiCode
import app.scan3.WbmpCode
import app.scan3.WctCode
import app.core.coroutines.BaseViewModel.Companion.postState
import app.scan2.DoubleScan
import app.scan2.ScanSuccess
import app.scan2.ShowError
import app.pelvelor.HideBs
import app.pelvelor.PelveLor
import app.tracking.AnalyticsContext
import clock.ClockProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The screen's officeId, prileRiaId, isAvia, isWarehouse and countAvailableBoxes steer every
 * branch below, and connectionState is consulted only when a box is sent in online mode.
 */
class UnloadingScanViewModel(
    private val screen: ScToPupToScUnloadingScanScreen,
    private val navigator: Navigator,
    private val connectionState: ConnectionState,
    private val syncStore: SyncStore,
    private val lazyComponents: LazyComponents,
    private val clock: ClockProvider,
    private val cashOrderSyncer: CashOrderSyncer,
    private val locationRepository: LocationRepository,
) : BaseViewModel<ScToPupToScUnloadingScanViewState>(
    ScToPupToScUnloadingScanViewState(screen.prileRiaId.toString()),
    stateKey = "ScToPupToScUnloadingScanScreenStateKey",
) {

    private val resultFlow: MutableStateFlow<Pair<Long, OfficeAction>?> = MutableStateFlow(null)

    init {
        // The scan's own send loop (the first commit's lazyComponents.runLoop): the boxes scanned
        // here, waiting, go to the server for the waybill as they are stored (DeliveryUtils.syncTask,
        // as the unloading list under it sends them).
        viewModelScope.launch {
            // Lives as long as viewModelScope and re-checks the whole list on each emission, so a
            // box that sendUnloadRequest stores as SYNC_WAITING is what starts the send; the first
            // callback does nothing, and the second shows its argument as a toast.
            syncStore.observeAll(TransferType.ScToPupUnloading).collect { boxes ->
                if (boxes.any { it.status == SyncStatus.SYNC_WAITING }) {
                    DeliveryUtils.syncTask(lazyComponents.getKoin().get(), syncStore, TaskType.FROM_WAREHOUSE, screen.prileRiaId, {}, { postToastMessage(message = it) })
                }
            }
        }
        // Publishes the state key of this screen for the current office
        AnalyticsContext.current.value = AnalyticsContext(
            screen.officeId.toString(),
            "ScToPupToScUnloadingScanScreenStateKey",
        )
    }

    override suspend fun onStart() {
        // Runs in a scope built on screenJob rather than viewModelScope, so its lifetime follows
        // screenJob; only boxes whose dstOfficeId equals this office are kept, and identical lists
        // are skipped. For example, 3 matching boxes with countAvailableBoxes 10 give the title "3
        // / 10".
        CoroutineScope(screenJob).launch {
            syncStore.observeAll(TransferType.ScToPupUnloading)
                .map { boxes -> boxes.filter { it.dstOfficeId == screen.officeId } }
                .distinctUntilChanged()
                .collect { state ->
                    updateState { copy(returnBoxes = state.map { it.transferBoxId.toString() }, scannerTitle = "${state.size} / ${screen.countAvailableBoxes}") }
                }
        }
        CoroutineScope(screenJob).launch {
            // runLoop collects scans without end, so it gets its own coroutine and does not hold
            // up the list collector above.
            runCatchingCommonsNonCancellable(block = { runLoop() })
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is PelveLor -> resultFlow.emit(value = screen.officeId to event.type)
            is HideBs -> resultFlow.emit(null)
            else -> Unit
        }
    }

    /**
     * Builds the stored record from the scanned code. The code's class picks the tare type, with
     * BOX for any other class; the status starts as SYNC_WAITING with the current time, and
     * isHandjob is set for hand-typed codes.
     */
    private suspend fun sendUnloadRequest(boxCode: LabeledValue, isOnline: Boolean) {
        val boxModel = BoxModel(
            transferBoxId = boxCode.value,
            dstOfficeId = screen.officeId,
            null,
            itemType = when (boxCode) {
                is BoxCode -> TareType.BOX
                is WbgiCode -> TareType.WB_GI
                is WbmpCode -> TareType.MARKET_PLACE
                is WctCode -> TareType.CONTAINER
                is CbbCode -> TareType.CBB
                is TstCode -> TareType.TST
                else -> TareType.BOX
            },
            status = SyncStatus.SYNC_WAITING,
            scannedDate = clock.now(),
            isHandjob = boxCode is ByHandCode,
        )
        // In online mode a box is stored only while connected, so the server can be reached as
        // soon as the init collector sees it waiting.
        if (isOnline) {
            if (connectionState.isConnected()) {
                syncStore.addBox(item = boxModel, type = TransferType.ScToPupUnloading)
                postState("Singleton/Scanner", ScanSuccess)
            } else {
                // Nothing is stored here; the scanner marks this code as failed and a
                // connection-error toast follows.
                postState("Singleton/Scanner", ShowError(boxCode.value.toString()))
                postToastMessage(message = Level2.ConnectionError, icon = ClaimsCategory.CLAIMS)
            }
        } else {
            // In offline mode the box is stored at once, whatever the connection, and the init
            // collector picks it up later.
            syncStore.addBox(item = boxModel, type = TransferType.ScToPupUnloading)
            postState("Singleton/Scanner", ScanSuccess)
        }
    }

    private suspend fun processBoxScan(scanResult: LabeledValue) {
        // The stored record for the same code, or null if this code has never been stored for this
        // transfer type.
        val boxOfScannedBoxCode = syncStore.getById(
            itemId = scanResult.value,
            type = TransferType.ScToPupUnloading,
        )

        val scannedBoxCode = scanResult.value
        // A BoxCode carries its own destination office; other codes take it from the stored
        // record, or 0 when none exists.
        val dstOfficeId = if (scanResult is BoxCode) {
            scanResult.dstOfficeId
        } else boxOfScannedBoxCode?.dstOfficeId ?: 0L

        // A null record gives a null status, which is not in the list, so unknown codes go on; a
        // code already stored as waiting or synced only triggers DoubleScan and stores nothing.
        if (boxOfScannedBoxCode?.status in listOf(SyncStatus.SYNC_SUCCESS, SyncStatus.SYNC_WAITING)) {
            postState("Singleton/Scanner", DoubleScan)
            return
        }

        val isAvia = screen.isAvia
        val isOnline = screen.isWarehouse

        // Avia screens skip every office check and send in online mode, so they need a connection.
        if (isAvia) {
            sendUnloadRequest(boxCode = scanResult, isOnline = isAvia)
            return
        }

        // Passes when the code is already stored or the screen is a warehouse; any other code
        // falls to the confirm dialog below.
        if (boxOfScannedBoxCode?.transferBoxId == scannedBoxCode || isOnline) {
            if (screen.officeId == dstOfficeId || isOnline) {
                // isAvia is false on this path, so the box is stored at once without a connection
                // check.
                sendUnloadRequest(boxCode = scanResult, isOnline = isAvia)
            } else {
                // Looks up the destination office's address in the cash-order state; a null state
                // or no matching office leaves it empty in the dialog text.
                val orders = cashOrderSyncer.fetchState()?.offices
                var prileRiaAddress = ""
                orders?.let { prileRiaOrders: List<DeliveryOffice> ->
                    prileRiaAddress = prileRiaOrders.find { order: DeliveryOffice ->
                        order.officeId == dstOfficeId
                    }?.address.orEmpty()
                }
                postState("Singleton/Scanner", ShowError(scanResult.value.toString()))
                postLocationDisabledDialog(
                    title = DialogTitle.Attention,
                    subtitle = Level2.BoxNotInDelivery.getString(
                        scanResult.value.toString(),
                        prileRiaAddress
                    ),
                )
            }
        } else {
            // A code unknown to the store on a non-warehouse screen is flagged, but answering Yes
            // still sends it through sendUnloadRequest, in online mode only if the screen is avia.
            postState("Singleton/Scanner", ShowError(scanResult.value.toString()))
            postLocationDisabledDialog(
                title = DialogTitle.Attention,
                subtitle = Level2.BoxNotInDelivery.getString(
                    scanResult.value.toString(),
                    screen.officeId.toString()
                ),
                confirmText = TripButton.Yes,
                onConfirm = {
                    sendUnloadRequest(boxCode = scanResult, isOnline = screen.isAvia)
                },
                dismissText = TripButton.Cancel,
            )
        }
    }

    // The scanner's confirmed codes, one at a time (as QrScanSessionPoller.collectScans hands them,
    // through SwitchingCollector kind 2, to processBoxScan).
    private suspend fun runLoop() {
        ScannerViewModel.scanResults.collect { processBoxScan(it) }
    }

    private suspend fun loadBoxDetails(scanResult: LabeledValue) {
        val note = cashOrderSyncer.fetchState()
        note?.let { notepad: DeliveryInfo ->
            val box = BoxModel(
                transferBoxId = scanResult.value,
                dstOfficeId = screen.officeId,
                null,
                itemType = when (scanResult) {
                    is BoxCode -> TareType.BOX
                    is WbgiCode -> TareType.WB_GI
                    is WbmpCode -> TareType.MARKET_PLACE
                    is WctCode -> TareType.CONTAINER
                    is CbbCode -> TareType.CBB
                    is TstCode -> TareType.TST
                    else -> TareType.BOX
                },
                status = SyncStatus.SYNC_WAITING,
                scannedDate = clock.now(),
                isHandjob = scanResult is ByHandCode,
            )
            processUnloading(box = box, isOnline = true)
        }
    }

    private suspend fun processUnloading(box: BoxModel, isOnline: Boolean) {
        if (isOnline) {
            if (connectionState.isConnected()) {
                syncStore.addBox(item = box, type = TransferType.ScToPupUnloading)
                postState("Singleton/Scanner", ScanSuccess)
            } else {
                postState("Singleton/Scanner", ShowError(box.transferBoxId.toString()))
                postToastMessage(message = Level2.ConnectionError, icon = ClaimsCategory.CLAIMS)
            }
        } else {
            syncStore.addBox(item = box, type = TransferType.ScToPupUnloading)
            postState("Singleton/Scanner", ScanSuccess)
        }
    }
}
