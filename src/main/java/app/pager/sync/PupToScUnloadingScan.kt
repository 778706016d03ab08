/*
 * Checks each scanned code for the PupToScUnloading transfer and either rejects it, asks for
 * confirmation, or stores it as a SYNC_WAITING box through unloadIfNeeded. Scan results arrive
 * from ScannerViewModel.scanResults and run through processScanResult. While the screen job is
 * alive, onStart keeps the tare list and counter title in step with the stored boxes for the
 * configured destination. handleEvent sends UI actions to a TO_WAREHOUSE sync, to closing the
 * unloading, to scheduling the trip, or to resultFlow. Scanner feedback is posted under the
 * "Singleton/Scanner" key, and dialogs and toasts go through UiHelper.
 */
package app.pager.sync

import app.account.UserManagementClient
import app.tracking.AnalyticsContext
import androidx.lifecycle.viewModelScope
import app.pelvelor.HideBs
import app.pelvelor.PelveLor
import app.cart.model.ReturnBoxKind
import app.cart.model.TaskType
import app.veltavel.CashOrderSyncer
import app.veltavel.SyncStore
import app.claims.ClaimsCategory
import app.ui.common2.UiHelper.Companion.postLocationDisabledDialog
import app.ui.common2.UiHelper.Companion.postToastMessage
import events.DeliveryAction
import events.SurveyAction
import app.core.coroutines.BaseViewModel.Companion.postState
import app.scan2.DoubleScan
import app.scan2.ScanSuccess
import app.scan2.ShowError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.label.TripButton
import app.bridge.DialogTitle
import app.label.DoppStrings
import app.label.Level2
import app.delivery3.EpdQrLastMileUseCase
import app.model.BoxModel
import app.model.SyncStatus
import app.model.TransferType
import app.navigation3.PupToScUnloadingScanScreen
import app.jallavik.ConnectionState
import office.OfficeAction
import app.scan3.BoxCode
import app.scan3.ByHandCode
import app.scan3.CbbCode
import app.scan3.LabeledValue
import app.scan3.TstCode
import app.scan3.WbgiCode
import app.scan3.WbmpCode
import app.scan3.WctCode
import app.scan2.ScannerViewModel
import app.checkout.model.TareType
import clock.ClockProvider
import app.pelvelor.ReturnTareItem
import app.delivery.util.DeliveryUtils
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction

/**
 * The state starts with surveyVersion 0 and deliveryId 0, and this class never changes either one,
 * so handleSurvey and handleDelivery pass whatever values the state holds.
 */
class PupToScUnloadingScan(
    private val scanConfig: PupToScUnloadingScanScreen,
    private val tareStore: CashOrderSyncer,
    private val unloadingUseCase: SyncStore,
    private val clock: ClockProvider,
    private val networkMonitor: ConnectionState,
    private val scanSession: UserManagementClient,
    private val deliveryUseCase: DeliveryUtils,
    private val dispatcherHolder: EpdQrLastMileUseCase
) : BaseViewModel<PupToScUnloadingScanViewState>(
    PupToScUnloadingScanViewState(
        officeAddress = "",
        scannerTitle = "",
        tares = listOf(),
        returnTaresBS = null,
        closeProgress = false,
        bottomSheetDialog = null,
        surveyVersion = 0,
        deliveryId = 0,
    ),
    stateKey = "PupToScUnloadingScan",
) {
    /**
     * This is sent as the taskId of the TO_WAREHOUSE sync. It starts at 0 and this class never
     * reassigns it.
     */
    private var lastTimestamp = 0L
    /**
     * This holds the OfficeAction last chosen through PelveLor, or null after HideBs.
     */
    private val resultFlow: MutableStateFlow<OfficeAction?> = MutableStateFlow(null)

    init {
        // Listen for returned scan result
        viewModelScope.launch {
            // This collection runs in viewModelScope, so it outlives the screen job used by
            // onStart. Because collect suspends, each result is processed fully before the next
            // one.
            ScannerViewModel.scanResults.collect { processScanResult(it) }
        }

        // Telemetry
        AnalyticsContext.current.value = AnalyticsContext(scanConfig.destinationId.toString(), "PupToScUnloadingScan")
    }

    /**
     * A DoubleScan or WbgiCode ends here with nothing stored. In avia mode the record checks are
     * skipped. Otherwise, a code with no matching record, or with a different office, opens a
     * dialog, and only confirming that dialog stores it. A matching record is stored at once.
     */
    private suspend fun processScanResult(scanResult: LabeledValue) {
        val value = scanResult.value
        val tare = unloadingUseCase.getById(value, TransferType.PupToScUnloading)
        // A BoxCode is compared against the office encoded in the code. For example, a BoxCode
        // carrying office 7 whose record says office 5 fails the office check, even if the screen
        // targets office 5.
        val destinationId = if (scanResult is BoxCode) scanResult.dstOfficeId else scanConfig.destinationId

        when {
            // A missing record gives a null status, which is not in the list, so unknown codes
            // fall through to the later checks.
            tare?.status in listOf(SyncStatus.SYNC_SUCCESS, SyncStatus.SYNC_WAITING) -> {
                postState("Singleton/Scanner", DoubleScan)
                return
            }
            scanResult is WbgiCode -> {
                postState("Singleton/Scanner", ShowError(scanResult.value.toString()))
                postLocationDisabledDialog(
                    title = DialogTitle.AttentionThisCodeIsNotForYou,
                    subtitle = DialogTitle.YouScannedQRGI,
                    confirmText = TripButton.Understand,
                )
                return
            }
            else -> {
                // Just carry on here
            }
        }

        // Avia scans skip the record checks entirely. unloadIfNeeded then requires the device to
        // be online.
        if (scanConfig.isAvia) {
            unloadIfNeeded(scanResult, scanConfig.isAvia, tare?.returnTareType)
            return
        }

        when {
            // If the user confirms, the box is stored anyway, with a null returnTareType when no
            // record exists. After this branch the compiler treats tare as non-null.
            tare == null || tare.transferBoxId != value -> {
                postState("Singleton/Scanner", ShowError(scanResult.value.toString()))
                postLocationDisabledDialog(
                    title = DialogTitle.Attention,
                    subtitle = Level2.BoxNotInDelivery.getString(
                        scanResult.value.toString(),
                        scanConfig.destinationId.toString(),
                    ),
                    confirmText = TripButton.Yes,
                    dismissText = TripButton.Cancel,
                    onConfirm = {
                        unloadIfNeeded(scanResult, scanConfig.isAvia, tare?.returnTareType)
                    },
                )
            }
            // A record with no office counts as a mismatch, so it also needs confirmation.
            tare.dstOfficeId == null || tare.dstOfficeId != destinationId -> {
                postState("Singleton/Scanner", ShowError(scanResult.value.toString()))
                postLocationDisabledDialog(
                    title = DialogTitle.Attention,
                    subtitle = DoppStrings.BoxNotInOffice.format(
                        scanResult.value.toString(),
                        scanConfig.destinationId.toString(),
                    ),
                    confirmText = TripButton.Yes,
                    dismissText = TripButton.Cancel,
                    onConfirm = {
                        unloadIfNeeded(scanResult, scanConfig.isAvia, tare.returnTareType)
                    },
                )
            }
            else -> {
                unloadIfNeeded(scanResult, scanConfig.isAvia, tare.returnTareType)
            }
        }
    }

    override suspend fun onStart() {
        // The collection is tied to screenJob, so it stops when that job is cancelled. Each
        // emission replaces the whole tare list.
        CoroutineScope(screenJob).launch {
            unloadingUseCase.observeAll(TransferType.PupToScUnloading).collect { boxes ->
                val tares = boxes.filter { it.dstOfficeId == scanConfig.destinationId }.map { ReturnTareItem(it.transferBoxId, it.scannedDate, it.status) }
                // The title counts the tares unloaded (scanned here) of the parcels, as
                // buildReturnTaresState's "$tareUnloadedCount / $attachedCount" and the list count them.
                updateState { copy(tares = tares, scannerTitle = "${tares.count { it.dateTime != null }} / ${scanConfig.countParcels}") }
            }
        }
    }

    /**
     * Actions that match none of the types below are ignored.
     */
    override suspend fun handleEvent(action: UiAction) {
        when (action) {
            is ConnectLambda -> {
                // Nothing happens on success. Only a failure is shown, as a toast with the message
                // it returns.
                DeliveryUtils.syncTask(
                    session = scanSession,
                    store = unloadingUseCase,
                    taskType = TaskType.TO_WAREHOUSE,
                    taskId = lastTimestamp,
                    onSyncComplete = {},
                    onSyncFail = {
                        postToastMessage(message = it)
                    },
                )
            }
            is SurveyAction -> {
                handleSurvey()
            }
            is DeliveryAction -> {
                handleDelivery()
            }
            is PelveLor -> resultFlow.emit(action.type)
            is HideBs -> resultFlow.emit(null)
            else -> {
                /*do nothing */
            }
        }
    }

    /**
     * This builds a SYNC_WAITING box stamped with the clock's current time and targeted at the
     * screen's destination, not at any office read from the code. Any code type not listed below
     * is stored as BOX. isHandjob is true only for ByHandCode.
     */
    private suspend fun unloadIfNeeded(
        scanResult: LabeledValue,
        isAvia: Boolean,
        returnTareType: ReturnBoxKind?,
    ) {
        val epoch = clock.now()
        val destinationOfficeId = scanConfig.destinationId
        val isByHand = scanResult is ByHandCode

        val tareType = when (scanResult) {
            is BoxCode -> TareType.BOX
            is WbgiCode -> TareType.WB_GI
            is WbmpCode -> TareType.MARKET_PLACE
            is WctCode -> TareType.CONTAINER
            is CbbCode -> TareType.CBB
            is TstCode -> TareType.TST
            else -> TareType.BOX
        }

        val transferBox = BoxModel(
            transferBoxId = scanResult.value,
            dstOfficeId = destinationOfficeId,
            null,
            itemType = tareType,
            status = SyncStatus.SYNC_WAITING,
            scannedDate = epoch,
            isHandjob = isByHand,
            returnTareType = returnTareType,
        )

        // A non-avia scan is stored whether or not the device is online. An avia scan offline gets
        // ShowError and a connection toast, and nothing is stored.
        when {
            !isAvia -> {
                unloadingUseCase.addBox(transferBox, TransferType.PupToScUnloading)
                postState("Singleton/Scanner", ScanSuccess)
            }
            !networkMonitor.isOnline() -> {
                postState("Singleton/Scanner", ShowError(scanResult.value.toString()))
                postToastMessage(
                    message = Level2.ConnectionError,
                    icon = ClaimsCategory.CLAIMS,
                )
            }
            else -> {
                unloadingUseCase.addBox(transferBox, TransferType.PupToScUnloading)
                postState("Singleton/Scanner", ScanSuccess)
            }
        }
    }

    private suspend fun handleSurvey() {
        // closeProgress is set before the suspending call, so the view can show progress while the
        // close runs.
        updateState { copy(closeProgress = true) }
        DeliveryUtils.closeUnloadingSuspend(
            session = scanSession,
            surveyVersion = state.value.surveyVersion,
            onFail = {
                postToastMessage(message = it)
            },
        )
    }

    private suspend fun handleDelivery() {
        // As in handleSurvey, closeProgress is raised before scheduling starts.
        updateState { copy(closeProgress = true) }
        deliveryUseCase.scheduleTrip(
            state.value.deliveryId,
            onError = {
                postToastMessage(message = it)
            },
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
