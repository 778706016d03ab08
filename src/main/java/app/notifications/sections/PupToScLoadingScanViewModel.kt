package app.notifications.sections

import androidx.lifecycle.viewModelScope
import app.bridge.DialogTitle
import app.bridge.PelveLorCloseEvent
import app.bridge.PelveLorEvent
import app.ui.common2.UiHelper
import app.veltavel.JobStateStore
import app.connectivity.LoadingDataSource
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.checkout.model.TareType
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.headers.LazyComponents
import app.label.DoppStrings
import app.label.TripButton
import app.launchmode.Navigator
import app.model.BoxModel
import app.cart.model.ReturnBoxKind
import app.model.SyncStatus
import app.model.TransferType
import app.tracking.AnalyticsContext
import app.navigation3.PupToScLoadingScanScreen
import app.request2.SyncRepository
import app.core.coroutines.BaseViewModel.Companion.postState
import app.scan2.DoubleScan
import app.scan2.ScanSuccess
import app.scan2.ScannerViewModel
import app.scan2.ShowError
import app.checkout.Contact
import app.scan3.BoxCode
import app.scan3.ByHandCode
import app.scan3.CbbCode
import app.scan3.LabeledValue
import app.scan3.TstCode
import app.scan3.WbgiCode
import app.scan3.WbmpCode
import app.scan3.WctCode
import clock.ClockProvider
import settings.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel controlling the PUP → SC loading scan screen.
 *
 * Checks scanned tares against the visible loading list and
 * queues accepted boxes for synchronization.
 */
internal class PupToScLoadingScanViewModel(

    /**
     * Navigation parameters.
     *
     * Provided by PupToScLoadingScanScreen route.
     */
    private val params: PupToScLoadingScanScreen,

    private val navigator: Navigator,

    private val scope: Contact,

    private val syncStore: SyncStore,

    private val remote: RemoteDataSource,

    /**
     * Time source used for the scan timestamp of queued boxes.
     */
    private val clock: ClockProvider,

    private val analytics: SettingsStore,

    private val timerUseCase: JobStateStore,

    private val stringProvider: SyncRepository,

    private val bridge: LazyComponents,

    private val bannerController: LoadingDataSource,

) :
    BaseViewModel<PupToScLoadingScanViewState>(
        initialState = PupToScLoadingScanViewState(),
        stateKey = "PupToScLoadingScanScreenStateKey"
    ) {

    private val taskFlow = MutableStateFlow<Pair<String, String>?>(null)

    /**
     * Tare id and return kind of the opened bottom sheet; null when it is closed.
     */
    private val effectFlow = MutableStateFlow<Pair<Long, ReturnBoxKind>?>(null)

    /**
     * Starts observers and registers the current screen.
     */
    init {
        viewModelScope.launch {
            ScannerViewModel.scanResults.collect { processTare(it) }
        }

        viewModelScope.launch {
            observeTasks()
        }

        viewModelScope.launch {
            observeEffects()
        }

        AnalyticsContext.current.value = AnalyticsContext(
            params.officeId.toString(),
            "PupToScLoadingScanScreenStateKey"
        )
    }

    /**
     * Processing algorithm for incoming scanned code.
     *
     * @param tare The LabeledValue that was provided by the scanner.
     */
    private suspend fun processTare(
        tare: LabeledValue
    ) {
        /**
         * Find visible loading list entry matching scanned code.
         */
        val visibleBox = state.value.tares.firstOrNull {
            it.transferBoxId == tare.value
        }

        /**
         * Load known local registry entry.
         */
        val boxOnServer = syncStore.getById(
            itemId = tare.value,
            type = TransferType.PupToScLoading
        )

        /**
         * Existing transfer status.
         */
        val tareOnServerStatus = boxOnServer?.status

        /**
         * Raw barcode value.
         */
        val code = tare.value

        /**
         * Destination SC id.
         *
         * Box codes carry the destination themselves,
         * other codes use the destination of the current task.
         */
        val scOfficeId = if (tare is BoxCode) {
            tare.dstOfficeId
        } else {
            params.warehouseId
        }

        /**
         * Block if same tare is already queued or exists on server.
         */
        if (
            tareOnServerStatus in listOf(SyncStatus.SYNC_SUCCESS, SyncStatus.SYNC_WAITING)
        ) {

            postState("Singleton/Scanner", DoubleScan)
        }

        /**
         * WBGI QR scanned: this code is not meant for this screen.
         */
        else if (tare is WbgiCode) {

            postState("Singleton/Scanner", ShowError(code.toString()))

            UiHelper.postLocationDisabledDialog(
                title = DialogTitle.AttentionThisCodeIsNotForYou,
                subtitle = DialogTitle.YouScannedQRGI,
                confirmText = TripButton.Understand
            )

        }

        /**
         * Scanned code is not in the visible loading list.
         */
        else if (
            visibleBox == null ||
            visibleBox.transferBoxId != code
        ) {

            postState("Singleton/Scanner", ShowError(code.toString()))

            UiHelper.postLocationDisabledDialog(
                title = DoppStrings.BoxNotInDeliveryV2Title,
                subtitle = DoppStrings.BoxNotInDeliveryV2Subtitle.format(
                    code.toString(),
                    params.officeId.toString()
                ),
                confirmText = TripButton.Yes,
                onConfirm = { sendScannedBox(tare, null) },
                dismissText = TripButton.Cancel
            )
        }

        /**
         * Box is in the list but belongs to another destination office.
         */
        else if (visibleBox.dstOfficeId != scOfficeId) {

            postState("Singleton/Scanner", ShowError(code.toString()))

            UiHelper.postLocationDisabledDialog(
                title = DialogTitle.Attention,
                subtitle = DoppStrings.BoxNotInOffice.format(
                    code.toString(),
                    params.officeId.toString()
                ),
                confirmText = TripButton.Yes,
                onConfirm = { sendScannedBox(tare, visibleBox.returnTareType) },
                dismissText = TripButton.Cancel
            )
        }

        /**
         * Barcode valid, destination correct.
         */
        else {
            val boxReturnKind = visibleBox.returnTareType

            sendScannedBox(
                tare = tare,
                kind = boxReturnKind
            )

        }
    }

    /**
     * Queues the scanned box for synchronization and triggers sending.
     */
    private suspend fun sendScannedBox(
        tare: LabeledValue,
        kind: ReturnBoxKind?
    ) {
        val scannedAt = clock.now()

        val returnBoxModel = BoxModel(
            transferBoxId = tare.value,
            dstOfficeId = params.warehouseId,
            srcOfficeId = params.officeId,
            itemType = when (tare) {
                is BoxCode -> TareType.BOX
                is WbgiCode -> TareType.WB_GI
                is WbmpCode -> TareType.MARKET_PLACE
                is WctCode -> TareType.CONTAINER
                is CbbCode -> TareType.CBB
                is TstCode -> TareType.TST
                else -> TareType.BOX
            },
            status = SyncStatus.SYNC_WAITING,
            scannedDate = scannedAt,
            isHandjob = tare is ByHandCode,
            returnTareType = kind
        )

        syncStore.addBox(
            item = returnBoxModel,
            type = TransferType.PupToScLoading
        )

        timerUseCase.markProcessing(params.officeId)

        postState("Singleton/Scanner", ScanSuccess)

        stringProvider.pushPending()

    }

    private suspend fun observeTasks() {
        remote.observeTask().collect { task ->
            val office = task?.offices?.firstOrNull { it.officeId == params.officeId }
            updateState { copy(officeId = params.officeId, officeAddress = office?.address.orEmpty()) }
        }
    }

    /** The boxes of the loading taken at this screen's point. */
    private suspend fun observeEffects() {
        syncStore.observeAll(
            type = TransferType.PupToScLoading,
        ).collect { boxes -> updateState { copy(tares = boxes.filter { it.srcOfficeId == params.officeId }) } }
    }

    override suspend fun onStart() {

        viewModelScope.launch {
            observeTasks()
        }

        CoroutineScope(screenJob).launch {
            observeEffects()
        }

        CoroutineScope(screenJob).launch {
            observeEffects()
        }
    }

    /**
     * Handles UI events.
     */
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is FinishLoadingAction -> {
                pauseAndProcess()
            }

            is PelveLorEvent -> {
                effectFlow.emit(
                    event.tareId to event.kind
                )
            }

            is PelveLorCloseEvent -> {
                effectFlow.emit(null)
            }
        }
    }

    /**
     * Finishes the loading for the current office and returns to the previous screen.
     */
    private suspend fun pauseAndProcess() {
        timerUseCase.finishJob(params.officeId)

        navigator.popBackStack()
    }

}
