package app.unloading2

import androidx.lifecycle.viewModelScope
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.SyncStore
import app.checkout.model.CashPrileriaModel
import app.checkout.model.TareType
import app.checkout.model.PrileriaOrder
import app.claims.ClaimsCategory
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.dialogs.postLocationDisabledDialog
import app.dialogs.postToastMessage
import app.headers.LazyComponents
import app.label.Level2
import app.label.ModifierNode
import app.label.ToastMessage
import app.label.TripButton
import app.launchmode.Navigator
import app.model.BoxModel
import app.model.SyncStatus
import app.model.TransferType
import app.moves.MoveType
import app.navigation3.ScToPupToScUnloadingScanScreen
import app.jallavik.ConnectionState
import app.safecall.runCatchingSuspend
import app.scan2.ScannerViewModel
import app.scan3.BoxCode
import app.scan3.ByHandCode
import app.scan3.CbbCode
import app.scan3.LabeledValue
import app.scan3.TstCode
import app.scan3.WbgiCode
import app.scan3.WbmpCode
import app.scan3.WctCode
import app.scanevents.ScanEvents
import app.scansignals.ScanSignals
import app.pelvelor.HideBs
import app.pelvelor.PelveLor
import app.statekey.StateKey
import clock.ClockProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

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
    key = "ScToPupToScUnloadingScanScreenStateKey",
) {

    private val resultFlow: MutableStateFlow<Pair<Long, MoveType>?> = MutableStateFlow(null)

    init {
        ScannerViewModel.scanEnabled = true
        viewModelScope.launch {
            runCatchingCommonsNonCancellable(block = { lazyComponents.runLoop(this) })
        }
        // Publishes the state key of this screen for the current office
        ScannerViewModel.screenStateKey.value = StateKey(
            id = screen.officeId.toString(),
            "ScToPupToScUnloadingScanScreenStateKey",
        )
    }

    override suspend fun onStart() {
        CoroutineScope(screenContext).launch {
            observeGlobalState()
                .map { (state) -> state }
                .distinctUntilChanged()
                .collect { state ->
                    setState { withScreenState(state) }
                }
        }
        CoroutineScope(screenContext).launch {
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

    private suspend fun sendUnloadRequest(boxCode: LabeledValue, isOnline: Boolean) {
        val boxModel = BoxModel(
            boxCode = boxCode.value,
            dstOfficeId = screen.officeId,
            null,
            tareType = when (boxCode) {
                is BoxCode -> TareType.BOX
                is WbgiCode -> TareType.WB_GI
                is WbmpCode -> TareType.MARKET_PLACE
                is WctCode -> TareType.CONTAINER
                is CbbCode -> TareType.CBB
                is TstCode -> TareType.TST
                else -> TareType.BOX
            },
            status = SyncStatus.SYNC_WAITING,
            registrationTime = clock.now(),
            isByHand = boxCode is ByHandCode,
        )
        if (isOnline) {
            if (connectionState.isConnected()) {
                syncStore.addBox(box = boxModel, type = TransferType.ScToPupUnloading)
                ScanEvents.feedback.emit(ScanSignals.success())
            } else {
                ScanEvents.feedback.emit(ScanSignals.error())
                postToastMessage(message = ToastMessage.ConnectionError, category = ClaimsCategory.CLAIMS)
            }
        } else {
            syncStore.addBox(box = boxModel, type = TransferType.ScToPupUnloading)
            ScanEvents.feedback.emit(ScanSignals.success())
        }
    }

    private suspend fun processBoxScan(scanResult: LabeledValue) {
        val boxOfScannedBoxCode = syncStore.findById(
            id = scanResult.value,
            type = TransferType.ScToPupUnloading,
        )

        val scannedBoxCode = scanResult.value
        val dstOfficeId = if (scanResult is BoxCode) {
            scanResult.dstOfficeId
        } else boxOfScannedBoxCode?.dstOfficeId ?: 0L

        if (boxOfScannedBoxCode?.status in listOf<SyncStatus>()) {
            ScanEvents.feedback.emit(ScanSignals.warning())
            return
        }

        val isAvia = screen.isAvia
        val isOnline = screen.isWarehouse

        if (isAvia) {
            sendUnloadRequest(boxCode = scanResult, isOnline = isAvia)
            return
        }

        if (boxOfScannedBoxCode?.boxCode == scannedBoxCode || isOnline) {
            if (screen.officeId == dstOfficeId || isOnline) {
                sendUnloadRequest(boxCode = scanResult, isOnline = isAvia)
            } else {
                val orders = cashOrderSyncer.fetchState()?.prileriaOrders
                var prileRiaAddress = ""
                orders?.let { prileRiaOrders: List<PrileriaOrder> ->
                    prileRiaAddress = prileRiaOrders.find { order: PrileriaOrder ->
                        order.transferDestinationCityId == dstOfficeId
                    }?.transferDestinationAddress.orEmpty()
                }
                ScanEvents.feedback.emit(ScanSignals.error())
                postLocationDisabledDialog(
                    icon = ModifierNode.Attention,
                    message = Level2.BoxNotInDelivery.getString(
                        scanResult.value.toString(),
                        prileRiaAddress
                    ),
                )
            }
        } else {
            ScanEvents.feedback.emit(ScanSignals.error())
            postLocationDisabledDialog(
                icon = ModifierNode.Attention,
                message = Level2.BoxNotInDelivery.getString(
                    scanResult.value.toString(),
                    screen.officeId.toString()
                ),
                primaryButton = TripButton.Yes,
                primaryButtonClick = {
                    sendUnloadRequest(boxCode = scanResult, isOnline = screen.isAvia)
                },
                secondaryButton = TripButton.Cancel,
            )
        }
    }

    private suspend fun loadBoxDetails(scanResult: LabeledValue) {
        val note = cashOrderSyncer.fetchState()
        note?.let { notepad: CashPrileriaModel ->
            val box = BoxModel(
                boxCode = scanResult.value,
                dstOfficeId = screen.officeId,
                null,
                tareType = when (scanResult) {
                    is BoxCode -> TareType.BOX
                    is WbgiCode -> TareType.WB_GI
                    is WbmpCode -> TareType.MARKET_PLACE
                    is WctCode -> TareType.CONTAINER
                    is CbbCode -> TareType.CBB
                    is TstCode -> TareType.TST
                    else -> TareType.BOX
                },
                status = SyncStatus.SYNC_WAITING,
                registrationTime = clock.now(),
                isByHand = scanResult is ByHandCode,
            )
            runCatchingSuspend(
                block = { syncStore.sendUnloadedBox(box = box, note = notepad) },
                onSuccess = { processUnloading(box = box, isOnline = true) },
                onFailure = { },
            )
        }
    }

    private suspend fun processUnloading(box: BoxModel, isOnline: Boolean) {
        if (isOnline) {
            if (connectionState.isConnected()) {
                syncStore.addBox(box = box, type = TransferType.ScToPupUnloading)
                ScanEvents.feedback.emit(ScanSignals.success())
            } else {
                ScanEvents.feedback.emit(ScanSignals.error())
                postToastMessage(message = ToastMessage.ConnectionError, category = ClaimsCategory.CLAIMS)
            }
        } else {
            syncStore.addBox(box = box, type = TransferType.ScToPupUnloading)
            ScanEvents.feedback.emit(ScanSignals.success())
        }
    }
}
