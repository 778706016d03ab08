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
import app.navigation.ScreenStackEntry
import app.navigation3.PupToScLoadingScanScreen
import app.request2.SyncRepository
import app.scan.ScanFeedback
import app.scan.ScanFeedbackBus
import app.scan.ScanScope
import app.scan3.BoxCode
import app.scan3.ByHandCode
import app.scan3.CbbCode
import app.scan3.ScannedTare
import app.scan3.TstCode
import app.scan3.WbgiCode
import app.scan3.WbmpCode
import app.scan3.WctCode
import clock.ClockProvider
import app.tasks.TaskRegistry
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

    private val scope: ScanScope,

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
            observeTasks()
        }

        viewModelScope.launch {
            observeEffects()
        }

        TaskRegistry.activeScreen.value = ScreenStackEntry(
            params.officeId.toString(),
            "PupToScLoadingScanScreenStateKey"
        )
    }

    /**
     * Processing algorithm for incoming scanned code.
     *
     * @param tare The ScannedTare that was provided by the scanner.
     */
    private suspend fun processTare(
        tare: ScannedTare
    ) {
        /**
         * Find visible loading list entry matching scanned code.
         */
        val visibleBox = TaskRegistry.visibleBoxes.value?.firstOrNull {
            it.tareId == tare.value
        }

        /**
         * Load known local registry entry.
         */
        val boxOnServer = syncStore.findById(
            tareId = tare.value,
            stage = TransferType.PupToScLoading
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
            params.scOfficeId
        }

        /**
         * Block if same tare already exists on server.
         */
        if (
            tareOnServerStatus in listOf<SyncStatus>()
        ) {

            ScanFeedbackBus.events.emit(ScanFeedback.duplicate())
        }

        /**
         * WBGI QR scanned: this code is not meant for this screen.
         */
        else if (tare is WbgiCode) {

            ScanFeedbackBus.events.emit(ScanFeedback.error())

            UiHelper.postLocationDisabledDialog(
                stringTitleId = DialogTitle.AttentionThisCodeIsNotForYou,
                stringMessageId = DialogTitle.YouScannedQRGI,
                settingsActionTitleId = TripButton.Understand
            )

        }

        /**
         * Scanned code is not in the visible loading list.
         */
        else if (
            visibleBox == null ||
            visibleBox.tareId != code
        ) {

            ScanFeedbackBus.events.emit(ScanFeedback.error())

            UiHelper.postLocationDisabledDialog(
                stringTitleId = DoppStrings.BoxNotInDeliveryV2Title,
                stringMessageId = DoppStrings.BoxNotInDeliveryV2Subtitle.format(
                    code.toString(),
                    params.officeId.toString()
                ),
                settingsActionTitleId = TripButton.Yes,
                onSettingsAction = { sendScannedBox(tare, null) },
                cancelActionTitleId = TripButton.Cancel
            )
        }

        /**
         * Box is in the list but belongs to another destination office.
         */
        else if (visibleBox.officeId != scOfficeId) {

            ScanFeedbackBus.events.emit(ScanFeedback.error())

            UiHelper.postLocationDisabledDialog(
                stringTitleId = DialogTitle.Attention,
                stringMessageId = DoppStrings.BoxNotInOffice.format(
                    code.toString(),
                    params.officeId.toString()
                ),
                settingsActionTitleId = TripButton.Yes,
                onSettingsAction = { sendScannedBox(tare, visibleBox.kind) },
                cancelActionTitleId = TripButton.Cancel
            )
        }

        /**
         * Barcode valid, destination correct.
         */
        else {
            val boxReturnKind = visibleBox.kind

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
        tare: ScannedTare,
        kind: ReturnBoxKind?
    ) {
        val scannedAt = clock.now()

        val returnBoxModel = BoxModel(
            tareId = tare.value,
            scOfficeId = params.scOfficeId,
            officeId = params.officeId,
            tareType = when (tare) {
                is BoxCode -> TareType.BOX
                is WbgiCode -> TareType.WB_GI
                is WbmpCode -> TareType.MARKET_PLACE
                is WctCode -> TareType.CONTAINER
                is CbbCode -> TareType.CBB
                is TstCode -> TareType.TST
                else -> TareType.BOX
            },
            status = SyncStatus.SYNC_WAITING,
            scannedAt = scannedAt,
            isFbCode = tare is ByHandCode,
            kind = kind
        )

        syncStore.addBox(
            box = returnBoxModel,
            stage = TransferType.PupToScLoading
        )

        timerUseCase.flush(params.officeId)

        ScanFeedbackBus.events.emit(ScanFeedback.success())

    }

    private suspend fun observeTasks() {
        remote.flush(params.officeId)
    }

    private suspend fun observeEffects() {
        syncStore.observeAll(
            stage = TransferType.PupToScLoading,
        )
    }

    override suspend fun onStart() {

        viewModelScope.launch {
            observeTasks()
        }

        CoroutineScope(backgroundContext).launch {
            observeEffects()
        }

        CoroutineScope(backgroundContext).launch {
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
        timerUseCase.finishLoading(params.officeId)

        navigator.popBackStack()
    }

}
