/*
 * Receives scanned barcodes from the event bus, checks each one, stores accepted ones as waiting
 * box records for the loading transfer and then starts a scan sync. The constructor builds the
 * office tabs, and `init` starts listening for scans and, when the screen config enables it,
 * checks the loading time. `onStart` restarts the sync-state observer and launches background
 * refreshes. `handleEvent` sends UI actions to navigation, the completion sheet and the dynamic QR
 * flow. The mutable flows share QR visibility, QR loading, the profile and the loading and
 * time-check flags between these paths.
 */
package app.emit

import androidx.lifecycle.viewModelScope
import app.scan3.LabeledValue
import app.scan3.BoxCode
import app.scan3.CbbCode
import app.scan3.WctCode
import app.scan3.ByHandCode
import app.scan3.WbmpCode
import app.scan3.TstCode
import app.scan3.WbgiCode
import app.cargo2.ResponseParser
import app.veltavel.CashOrderSyncer
import app.connectivity.LoadingDataSource
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.checkout.Contact
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.connectivity.LoadingEventBus
import app.coroutines3.DisplayMode
import app.effects.ScanResultEffect
import app.core.coroutines.BaseViewModel.Companion.postState
import app.feedback.ScanFeedback
import app.headers.LazyComponents
import app.label.TripButton
import app.bridge.DialogTitle
import app.label.ActionType
import app.label.ScanTitle
import app.label.MessageKind
import app.strings.MessageText
import app.label.WaybillStatusEvent
import app.locale2.Translations
import app.jallavik.ConnectionState
import app.launchmode.Navigator
import app.navigation3.ScToPupLoadingOfficeDetailScreen
import app.navigation3.ScToPupLoadingScanScreen
import app.office.store.AvailableBoxRepository
import app.store.CurrentTaskStore
import app.qr.OnQrDialogDismiss
import app.qr.OnQrDialogShown
import app.qr.LoadDynamicQr
import app.qr.data.QrRepository
import app.request.executeRequest
import app.request2.SyncRepository
import app.request3.RequestType
import app.model3.SuccessResult
import app.checkout.model.TareType
import app.scan2.ShowError
import app.tracking.AnalyticsContext
import settings.SettingsStore
import app.model.TransferType
import app.model.BoxModel
import app.model.SyncStatus
import app.tasks.TaskRunner
import clock.ClockProvider
import app.ui.button.ButtonStyle
import app.ui.common2.UiHelper
import app.ui.messages.showBottomSheet
import app.ui.messages.showSnackbar
import app.flow10.refresh
import app.navigation.tabs.TabsScreen
import app.network.entities2.FullOffice
import app.tabs.MainTab
import kotlinx.coroutines.Dispatchers.IO
import app.ui.icons.AppIcon
import app.variant.Variant
import app.util.isNullOrZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The initial state holds the tabs from `buildTabs`, and the same state key string is reused as
 * the analytics context name in `init`.
 */
class ScanLoadingViewModel(
    scanConfig: ScToPupLoadingScanScreen,
    router: Navigator,
    policy: ConnectionState,
    boxRepository: AvailableBoxRepository,
    scanRepository: SyncStore,
    resourceProvider: LazyComponents,
    clock: ClockProvider,
    timer: LoadingDataSource,
    unused: CashOrderSyncer,
    dataSource: RemoteDataSource,
    analytics: SettingsStore,
    sessionManager: SyncRepository,
    tracker: TaskRunner,
    eventBus: LoadingEventBus,
    eventBusContact: Contact,
) : BaseViewModel<ScanLoadingState>(
    ScanLoadingState(tabs = buildTabs(scanConfig)), "Tabs/ScToPupLoadingScanScreenStateKey"
) {

    private val scanConfig = scanConfig

    private val router = router

    private val policy = policy

    private val boxRepository = boxRepository

    private val scanRepository = scanRepository

    private val resourceProvider = resourceProvider

    private val clock = clock

    private val dataSource = dataSource

    private val analytics = analytics

    private val sessionManager = sessionManager

    private val tracker = tracker

    private val eventBus = eventBus

    private val eventBusContact = eventBusContact

    /**
     * Set once the time-up dialog is posted so that later calls to `checkLoadingTime` return
     * early, and no code shown here resets it.
     */
    private var isTimeUpDialogShown = false

    /**
     * Holds the last QR string delivered by `checkDynamicQr`, and stays null until the first
     * successful load.
     */
    private val dynamicQr = MutableStateFlow<String?>(null)

    /**
     * Flipped by the QR dialog shown and dismissed events, and read only to decide whether a
     * failed QR load shows a snackbar.
     */
    private val isQrVisible = MutableStateFlow(false)

    /**
     * Filled in `onStart` from the remote profile, and fetched again on later starts only while it
     * is still null.
     */
    private val currentProfile = MutableStateFlow<CurrentTaskStore?>(null)

    // Guards against starting a second dynamic QR request
    private val isQrLoading = MutableStateFlow(false)

    /**
     * Mirrors the sync state collected in `onStart`, and is also cleared when the loading-time
     * request fails.
     */
    private val isLoading = MutableStateFlow(false)

    /**
     * Kept so each `onStart` cancels the previous collector before it launches a new one, which
     * stops duplicate collectors from piling up.
     */
    private var syncStateJob: Job? = null

    /**
     * Becomes true after a loading-time response that is not a success, and false after a
     * successful one.
     */
    private val timeCheckFailed = MutableStateFlow(false)

    init {
        // `collect` waits for each suspending `onBarcodeScanned` call, so scans are handled one at
        // a time for as long as `viewModelScope` lives.
        viewModelScope.launch { eventBus.scans.collect { onBarcodeScanned(it) } }
        if (scanConfig.loadingCheckTareAvailability) {
            viewModelScope.launch { checkLoadingTime() }
        }
        AnalyticsContext.current.value = AnalyticsContext(scanConfig.warehouseId.toString(), "Tabs/ScToPupLoadingScanScreenStateKey")
    }

    private suspend fun onBarcodeScanned(barcode: LabeledValue) {
        // These two types are rejected with an error and a dialog before any lookup or storage
        // takes place.
        if (barcode is WbmpCode || barcode is WbgiCode) {
            val message = Translations.translate(ScanTitle.WBMPAndWBGIScanningForbidden)
            postState("Singleton/Scanner", ShowError(message))
            UiHelper.postLocationDisabledDialog(DialogTitle.Attention, ScanTitle.BoxTypeNotSupport, confirmText = TripButton.Close)
            return
        }
        // A barcode is rejected only when both its numeric value and its parsed display name are
        // zero. For example, value 0 with display name "abc" parses to null, becomes 0 and is
        // rejected, but value 0 with "123" passes.
        if (barcode.value == 0L && (barcode.displayName.toLongOrNull() ?: 0L) == 0L) {
            ScanFeedback.error()
            return
        }
        // Only a `BoxCode` carries a destination office, so every other type starts this check
        // with null.
        var officeId = (barcode as? BoxCode)?.dstOfficeId
        if (scanConfig.loadingCheckTareAvailability) {
            // In this branch the box must be known in the local box repository, or the scan fails.
            val box = boxRepository.getBox(barcode.value)
            if (box == null) {
                ScanFeedback.error()
                return
            }
            // A box that already carries an office must belong to the same office
            if (!officeId.isNullOrZero() && officeId != box.officeId) {
                ScanFeedback.error()
                return
            }
            val scannedAt = clock.now()
            val existing = scanRepository.getById(barcode.value, TransferType.ScToPupLoading)
            // A stored record counts as a duplicate unless its last sync failed, so items in
            // `SYNC_ERROR` can be scanned and added again.
            if (existing != null && existing.status != SyncStatus.SYNC_ERROR) {
                ScanFeedback.duplicate()
                return
            }
            // A null or zero office falls back to the box's own office. For example, a `BoxCode`
            // with `dstOfficeId` 0 takes `box.officeId`.
            if (officeId.isNullOrZero()) {
                officeId = box.officeId
            }
            // Types with no matching case fall through to `BOX`, and `ByHandCode` is recorded
            // through the final boolean argument of the record instead.
            val itemType = when (barcode) {
                is BoxCode -> TareType.BOX
                is WbgiCode -> TareType.WB_GI
                is WbmpCode -> TareType.MARKET_PLACE
                is WctCode -> TareType.CONTAINER
                is CbbCode -> TareType.CBB
                is TstCode -> TareType.TST
                else -> TareType.BOX
            }
            val record = BoxModel(
                barcode.value,
                officeId,
                scanConfig.warehouseId,
                itemType,
                SyncStatus.SYNC_WAITING,
                scannedAt,
                barcode is ByHandCode
            )
            scanRepository.addBox(record, TransferType.ScToPupLoading)
            ScanFeedback.success()
            // This branch reports the office as `boxOfficeId`, while the other branch uses
            // `officeId`.
            emitWithDelay(ScanResultEffect(boxOfficeId = officeId))
        } else {
            // Without the availability flag, no local box lookup is done and the office can stay
            // null.
            val existing = scanRepository.getById(barcode.value, TransferType.ScToPupLoading)
            if (existing != null && existing.status != SyncStatus.SYNC_ERROR) {
                ScanFeedback.duplicate()
                return
            }
            if (officeId != null && officeId != 0L) {
                // A missing profile or an empty office list skips the check. With profile offices
                // [10, 20], office 30 is rejected and office 20 is accepted.
                val officeIds = dataSource.getProfile()?.offices?.map { it.officeId } ?: emptyList()
                if (officeIds.isNotEmpty() && !officeIds.contains(officeId)) {
                    ScanFeedback.error()
                    return
                }
            }
            val scannedAt = clock.now()
            val itemType = when (barcode) {
                is BoxCode -> TareType.BOX
                is WbgiCode -> TareType.WB_GI
                is WbmpCode -> TareType.MARKET_PLACE
                is WctCode -> TareType.CONTAINER
                is CbbCode -> TareType.CBB
                is TstCode -> TareType.TST
                else -> TareType.BOX
            }
            val record = BoxModel(
                barcode.value,
                officeId,
                scanConfig.warehouseId,
                itemType,
                SyncStatus.SYNC_WAITING,
                scannedAt,
                barcode is ByHandCode
            )
            scanRepository.addBox(record, TransferType.ScToPupLoading)
            ScanFeedback.success()
            emitWithDelay(ScanResultEffect(officeId = officeId))
        }
        // The sync is reached only after a record is stored, because every rejection returns
        // earlier.
        viewModelScope.launch { sessionManager.syncScans() }
    }

    private fun showQrErrorIfNeeded() {
        if (isQrVisible.value) {
            showSnackbar(message = MessageText.QrCodeLoadFailed, icon = AppIcon.CLOSE_FILL)
        }
    }

    /**
     * The check is skipped once the dialog has been shown or when `policy.isAvailable()` is false,
     * and the request runs silently.
     */
    private suspend fun checkLoadingTime() {
        if (isTimeUpDialogShown || !policy.isAvailable()) {
            return
        }
        val result = executeRequest(
            request = { tracker.getLoadingTime(scanConfig.warehouseId) },
            onError = { isLoading.value = false },
            isSilent = true
        )
        if (result !is SuccessResult) {
            timeCheckFailed.emit(true)
            return
        }
        val loadingTime = result.data
        // The flag is set before the dialog is posted so that a repeated call cannot post it a
        // second time. Confirming the dialog replaces the stacks with the main tab.
        isTimeUpDialogShown = true
        timeCheckFailed.emit(false)
        UiHelper.postLocationDisabledDialog(
            ScanTitle.TimeIsUpTitle,
            ScanTitle.RedirectToMainScreenSubtitle,
            confirmText = TripButton.Understand,
            onConfirm = { router.replaceStacks(arrayOf(TabsScreen(MainTab)), null) },
        )
    }

    /**
     * The work launched through `CoroutineScope(IO)` runs in standalone scopes, so it is not
     * cancelled together with `viewModelScope`, unlike the sync-state collector.
     */
    override suspend fun onStart() {
        syncStateJob?.cancel()
        syncStateJob = viewModelScope.launch { sessionManager.observeSyncState().collect { isLoading.value = it } }
        CoroutineScope(IO).launch { sessionManager.syncScans() }
        CoroutineScope(IO).launch { tracker.start() }
        CoroutineScope(IO).launch { analytics.refresh() }
        CoroutineScope(IO).launch { resourceProvider.refresh() }
        if (currentProfile.value == null) {
            CoroutineScope(IO).launch { currentProfile.value = dataSource.getProfile() }
        }
        CoroutineScope(IO).launch { eventBusContact.refresh() }
    }

    override suspend fun handleEvent(event: UiAction) {
        if (event is ScanCompleteEvent) {
            // The office detail screen receives the ids of the offices carried by the event.
            router.navigate(ScToPupLoadingOfficeDetailScreen(event.offices.map { it.id }))
            return
        }
        if (event is ScanFailedEvent) {
            // The primary button pops the back stack, and the secondary button is given no click
            // handler here.
            showBottomSheet(
                title = ScanTitle.ScanCompleteTitle,
                subtitle = WaybillStatusEvent.FinishSubtitleBoxes,
                icon = AppIcon.SCANNER_V2,
                iconStyle = Variant.SECONDARY,
                primaryButtonText = ActionType.Complete,
                tag = "STPScanCompleteBS",
                onPrimaryButtonClick = { router.popBackStack() },
                secondaryButtonText = ActionType.Continue,
                secondaryButtonStyle = ButtonStyle.Secondary
            )
            return
        }
        if (event is OnQrDialogShown) {
            // The loop reads the flag and retries `compareAndSet` until it succeeds, which sets
            // the value to true even if another writer changes it between the read and the set.
            do {
                val value = isQrVisible.value
            } while (!isQrVisible.compareAndSet(value, true))
            return
        }
        if (event is OnQrDialogDismiss) {
            do {
                val value = isQrVisible.value
            } while (!isQrVisible.compareAndSet(value, false))
            return
        }
        if (event is LoadDynamicQr) {
            checkDynamicQr()
            return
        }
    }

    /**
     * `compareAndSet(false, true)` lets only one request run at a time, and both callbacks clear
     * `isQrLoading` so that a later call can load again. A failure shows the snackbar only while
     * the QR dialog is visible.
     */
    suspend fun checkDynamicQr() {
        if (isQrLoading.compareAndSet(false, true)) {
            ResponseParser.execute(
                RequestType.DYNAMIC_QR,
                { QrRepository(sessionManager).getDynamicQr() },
                onSuccess = { qr ->
                    dynamicQr.value = qr as String?
                    isQrLoading.value = false
                },
                onError = {
                    isQrLoading.value = false
                    showQrErrorIfNeeded()
                }
            )
        }
    }

    companion object {
        /**
         * Each label comes from the office index: the letter is 'A' plus index / 2 and the digit
         * is index % 2 + 1. For example, index 5 gives 'A' + 2 = 'C' and 5 % 2 + 1 = 2, so "C2".
         * The unknown-office tab with id -1 and zero reserved boxes is appended after the office
         * tabs, so it is always last.
         */
        private fun buildTabs(screen: ScToPupLoadingScanScreen): List<OfficeTab> {
            val tabs = ArrayList<OfficeTab>()
            // Two tabs per letter: A1, A2, B1, B2, ...
            tabs.addAll(
                (screen.offices as List<FullOffice>).mapIndexed { index, office ->
                    OfficeTab(office.officeId, office.address, "${'A' + index / 2}${index % 2 + 1}", office.reservedBoxes)
                }
            )
            // Extra tab for items whose office is not known
            tabs.add(
                OfficeTab(
                    -1L,
                    Translations.translate(MessageKind.UnknownOffice),
                    Translations.translate(MessageKind.Unknown),
                    0,
                    isUnknown = true
                )
            )
            // The returned list has one more entry than the number of offices in the screen
            // config.
            return tabs
        }
    }

}
