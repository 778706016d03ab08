package app.emit

import androidx.lifecycle.viewModelScope
import app.scan3.LabeledValue as Barcode
import app.scan3.BoxCode as BoxBarcode
import app.scan3.CbbCode as CbbBarcode
import app.scan3.WctCode as ContainerBarcode
import app.scan3.ByHandCode as DynamicBarcode
import app.scan3.WbmpCode as MarketplaceBarcode
import app.scan3.TstCode as TstBarcode
import app.scan3.WbgiCode as WbGiBarcode
import app.cargo2.ResponseParser
import app.veltavel.CashOrderSyncer
import app.connectivity.LoadingDataSource
import app.veltavel.RemoteDataSource as ProfileRepository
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
import app.label.TripButton as ActionLabel
import app.bridge.DialogTitle as AlertLabel
import app.label.ActionType as ButtonLabel
import app.label.ScanTitle as ErrorLabel
import app.label.MessageKind as OfficeLabel
import app.strings.MessageText as SnackbarLabel
import app.label.ScanTitle as TitleLabel
import app.label.WaybillStatusEvent as SubtitleLabel
import app.locale2.Translations
import app.jallavik.ConnectionState
import app.launchmode.Navigator
import app.navigation3.ScToPupLoadingOfficeDetailScreen
import app.navigation3.ScToPupLoadingScanScreen
import app.office.store.AvailableBoxRepository
import app.store.CurrentTaskStore as Profile
import app.qr.OnQrDialogDismiss as HideDynamicQr
import app.qr.OnQrDialogShown as ShowDynamicQr
import app.qr.LoadDynamicQr
import app.qr.data.QrRepository
import app.request.executeRequest
import app.request2.SyncRepository
import app.request3.RequestType
import app.model3.SuccessResult
import app.checkout.model.TareType as ScanItemType
import app.scan2.ShowError as ScannerMessage
import app.tracking.AnalyticsContext as ActiveScreen
import app.tracking.AnalyticsContext as ActiveScreens
import settings.SettingsStore
import app.model.TransferType as ScanOperation
import app.model.BoxModel as ScanRecord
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
import app.variant.Variant as IconTint
import app.util.isNullOrZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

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
    dataSource: ProfileRepository,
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

    private var isTimeUpDialogShown = false

    private val dynamicQr = MutableStateFlow<String?>(null)

    private val isQrVisible = MutableStateFlow(false)

    private val currentProfile = MutableStateFlow<Profile?>(null)

    // Guards against starting a second dynamic QR request
    private val isQrLoading = MutableStateFlow(false)

    private val isLoading = MutableStateFlow(false)

    private var syncStateJob: Job? = null

    private val timeCheckFailed = MutableStateFlow(false)

    init {
        viewModelScope.launch { eventBus.scans.collect { onBarcodeScanned(it) } }
        if (scanConfig.loadingCheckTareAvailability) {
            viewModelScope.launch { checkLoadingTime() }
        }
        ActiveScreens.current.value = ActiveScreen(scanConfig.warehouseId.toString(), "Tabs/ScToPupLoadingScanScreenStateKey")
    }

    private suspend fun onBarcodeScanned(barcode: Barcode) {
        // Marketplace and WB GI barcodes are refused before any lookup, so they are never saved
        // and never reach the sync step below.
        if (barcode is MarketplaceBarcode || barcode is WbGiBarcode) {
            val message = Translations.translate(ErrorLabel.WBMPAndWBGIScanningForbidden)
            postState("Singleton/Scanner", ScannerMessage(message))
            UiHelper.postLocationDisabledDialog(AlertLabel.Attention, TitleLabel.BoxTypeNotSupport, confirmText = ActionLabel.Close)
            return
        }
        // A barcode is rejected only when both its parsed value and its raw code read as zero; a
        // raw code that is not numeric counts as zero here.
        if (barcode.value == 0L && (barcode.displayName.toLongOrNull() ?: 0L) == 0L) {
            ScanFeedback.error()
            return
        }
        var officeId = (barcode as? BoxBarcode)?.dstOfficeId
        if (scanConfig.loadingCheckTareAvailability) {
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
            val existing = scanRepository.getById(barcode.value, ScanOperation.ScToPupLoading)
            // A record that previously failed to sync may be scanned again and overwritten; any
            // other existing status counts as a duplicate.
            if (existing != null && existing.status != SyncStatus.SYNC_ERROR) {
                ScanFeedback.duplicate()
                return
            }
            // The office known from the box list fills in only when the barcode itself carried
            // none or zero, so a barcode office always wins once it has matched.
            if (officeId.isNullOrZero()) {
                officeId = box.officeId
            }
            // Marketplace and WB GI cases cannot be reached here because those barcodes returned
            // earlier; unlisted barcode types are stored as BOX.
            val itemType = when (barcode) {
                is BoxBarcode -> ScanItemType.BOX
                is WbGiBarcode -> ScanItemType.WB_GI
                is MarketplaceBarcode -> ScanItemType.MARKET_PLACE
                is ContainerBarcode -> ScanItemType.CONTAINER
                is CbbBarcode -> ScanItemType.CBB
                is TstBarcode -> ScanItemType.TST
                else -> ScanItemType.BOX
            }
            val record = ScanRecord(
                barcode.value,
                officeId,
                scanConfig.warehouseId,
                itemType,
                SyncStatus.SYNC_WAITING,
                scannedAt,
                barcode is DynamicBarcode
            )
            scanRepository.addBox(record, ScanOperation.ScToPupLoading)
            ScanFeedback.success()
            // With the box check on, the effect carries the office as boxOfficeId; the other
            // branch passes it as officeId.
            emitWithDelay(ScanResultEffect(boxOfficeId = officeId))
        } else {
            val existing = scanRepository.getById(barcode.value, ScanOperation.ScToPupLoading)
            if (existing != null && existing.status != SyncStatus.SYNC_ERROR) {
                ScanFeedback.duplicate()
                return
            }
            // Office membership is checked only when the profile lists at least one office; an
            // empty or missing profile lets any office through.
            if (officeId != null && officeId != 0L) {
                val officeIds = dataSource.getProfile()?.offices?.map { it.officeId } ?: emptyList()
                if (officeIds.isNotEmpty() && !officeIds.contains(officeId)) {
                    ScanFeedback.error()
                    return
                }
            }
            val scannedAt = clock.now()
            val itemType = when (barcode) {
                is BoxBarcode -> ScanItemType.BOX
                is WbGiBarcode -> ScanItemType.WB_GI
                is MarketplaceBarcode -> ScanItemType.MARKET_PLACE
                is ContainerBarcode -> ScanItemType.CONTAINER
                is CbbBarcode -> ScanItemType.CBB
                is TstBarcode -> ScanItemType.TST
                else -> ScanItemType.BOX
            }
            val record = ScanRecord(
                barcode.value,
                officeId,
                scanConfig.warehouseId,
                itemType,
                SyncStatus.SYNC_WAITING,
                scannedAt,
                barcode is DynamicBarcode
            )
            scanRepository.addBox(record, ScanOperation.ScToPupLoading)
            ScanFeedback.success()
            emitWithDelay(ScanResultEffect(officeId = officeId))
        }
        // Sync is started only after a scan was saved; every rejected scan returns before reaching
        // this line.
        viewModelScope.launch { sessionManager.syncScans() }
    }

    private fun showQrErrorIfNeeded() {
        if (isQrVisible.value) {
            showSnackbar(message = SnackbarLabel.QrCodeLoadFailed, icon = AppIcon.CLOSE_FILL)
        }
    }

    private suspend fun checkLoadingTime() {
        // The time-up dialog is shown at most once per view model, and no request is made while
        // the connection is unavailable.
        if (isTimeUpDialogShown || !policy.isAvailable()) {
            return
        }
        val result = executeRequest(
            request = { tracker.getLoadingTime(scanConfig.warehouseId) },
            onError = { isLoading.value = false },
            isSilent = true
        )
        // Any non-success result marks the time check as failed and leaves the dialog flag unset,
        // so a later call may try again.
        if (result !is SuccessResult) {
            timeCheckFailed.emit(true)
            return
        }
        val loadingTime = result.data
        // Set before the dialog opens so a second concurrent check that reaches this point after
        // it skips the request.
        isTimeUpDialogShown = true
        timeCheckFailed.emit(false)
        // The dialog cannot be dismissed; the only way out is confirming, which navigates to the
        // main screen with the returned loading time.
        UiHelper.postLocationDisabledDialog(
            TitleLabel.TimeIsUpTitle,
            TitleLabel.RedirectToMainScreenSubtitle,
            confirmText = ActionLabel.Understand,
            onConfirm = { router.replaceStacks(arrayOf(TabsScreen(MainTab)), null) },
        )
    }

    override suspend fun onStart() {
        syncStateJob?.cancel()
        syncStateJob = viewModelScope.launch { sessionManager.observeSyncState().collect { isLoading.value = it } }
        // These jobs run in fresh scopes, not viewModelScope, so they are not cancelled when the
        // view model is cleared.
        CoroutineScope(IO).launch { sessionManager.syncScans() }
        CoroutineScope(IO).launch { tracker.start() }
        CoroutineScope(IO).launch { analytics.refresh() }
        CoroutineScope(IO).launch { resourceProvider.refresh() }
        // The profile is fetched only once; later starts keep the first loaded value.
        if (currentProfile.value == null) {
            CoroutineScope(IO).launch { currentProfile.value = dataSource.getProfile() }
        }
        CoroutineScope(IO).launch { eventBusContact.refresh() }
    }

    override suspend fun handleEvent(event: UiAction) {
        if (event is ScanCompleteEvent) {
            router.navigate(ScToPupLoadingOfficeDetailScreen(event.offices.map { it.id }))
            return
        }
        if (event is ScanFailedEvent) {
            showBottomSheet(
                title = TitleLabel.ScanCompleteTitle,
                subtitle = SubtitleLabel.FinishSubtitleBoxes,
                icon = AppIcon.SCANNER_V2,
                iconStyle = IconTint.SECONDARY,
                primaryButtonText = ButtonLabel.Complete,
                tag = "STPScanCompleteBS",
                onPrimaryButtonClick = { router.popBackStack() },
                secondaryButtonText = ButtonLabel.Continue,
                secondaryButtonStyle = ButtonStyle.Secondary
            )
            return
        }
        if (event is ShowDynamicQr) {
            // Retries until the flag is set to true, so a concurrent change between read and write
            // cannot be lost.
            do {
                val value = isQrVisible.value
            } while (!isQrVisible.compareAndSet(value, true))
            return
        }
        if (event is HideDynamicQr) {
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

    suspend fun checkDynamicQr() {
        // Only the caller that flips the flag from false to true starts a request; others return
        // at once while one is in flight.
        if (isQrLoading.compareAndSet(false, true)) {
            ResponseParser.execute(
                RequestType.DYNAMIC_QR,
                { QrRepository(sessionManager).getDynamicQr() },
                onSuccess = { qr ->
                    dynamicQr.value = qr as String?
                    // The flag must be cleared on both success and failure, or no further QR
                    // request could ever start.
                    isQrLoading.value = false
                },
                onError = {
                    isQrLoading.value = false
                    // The error snackbar appears only while the QR is shown, so a failed
                    // background load stays silent.
                    showQrErrorIfNeeded()
                }
            )
        }
    }

    companion object {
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
                    Translations.translate(OfficeLabel.UnknownOffice),
                    Translations.translate(OfficeLabel.Unknown),
                    0,
                    isUnknown = true
                )
            )
            return tabs
        }
    }

}
