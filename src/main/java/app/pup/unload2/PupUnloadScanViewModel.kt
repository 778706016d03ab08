/*
 * Runs the scanning screen for one office (args.officeId), where boxes are unloaded and return
 * boxes are taken in. Scanner codes from ScannerViewModel.scanResults go to handleScanResult or
 * handleReturnScan, depending on scanMode. Those handlers check the code against syncStore,
 * showing dialogs where needed, then submitUnloadRequest or submitReturnRequest stores a BoxModel
 * under the matching TransferType. Several MutableStateFlows are copied into the screen state by
 * collectors started in init and onStart, and onStart also turns both transfer streams into the
 * two box lists. Opening the lock runs connectQLock (Wi-Fi), then connectQLockAndUnload, then
 * scopeHolder.openLock, while leaving the screen goes through handleUnloadClick and its warnings
 * about other offices.
 */
package app.pup.unload2

import androidx.lifecycle.viewModelScope
import boxdetails.HideBoxDetails
import boxdetails.ShowBoxDetails
import app.headers.LazyComponents
import settings.SettingsStore
import app.settings.ConfigKey
import confirm.DismissConfirmDialog
import runtime.ComponentOptionsConfig
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import dialogs.showDialog
import dialogs.showError
import app.items.DisplayMode
import door.DoorState
import app.claims.ClaimsCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lockapi.ScopeHolder
import lockreport.reportLockCommand
import app.talmevia.TalmeViaDao
import app.talmevia.TalmeViaService
import logging.AppLog
import app.launchmode.Navigator
import app.tracking.AnalyticsContext
import app.settings.SettingsHolder
import app.evvelin.Code
import app.evvelin.Link
import app.evvelin.UndefinedAccess
import app.veltavel.CashOrderSyncer
import app.veltavel.JobStateStore
import app.veltavel.LocationRepository
import repository.OperationContext
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.request.executeRequest
import app.request3.RequestType
import app.model3.Authentication
import app.model3.Failure
import app.model3.RequestSuccess
import app.model3.UnloadType
import app.scan2.ScannerViewModel
import app.scan3.BoxCode
import app.scan3.LabeledValue
import app.scan3.ByHandCode
import app.scan3.CbbCode
import app.scan3.TstCode
import app.scan3.WbgiCode
import app.scan3.WbmpCode
import app.scan3.WctCode
import app.navigation3.ScToPupUnloadingScanScreen
import app.prileria.SettingsRepository
import app.feedback.ScanFeedback
import app.request2.SyncRepository
import app.cart.model.OfficeCategory
import app.cart.model.ReturnBoxKind
import app.pup.list.PupItem
import app.pup.list.RouteItem
import app.model.BoxModel
import texts.UnloadScanTexts
import app.label.Level2
import clock.ClockProvider
import java.time.Instant
import app.jallavik.AnalyticsTracker
import app.jallavik.ConnectionState
import app.model.RouteState
import app.model.SyncStatus
import app.model.TransferType
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import warnings.WarningText
import app.checkout.model.TareType
import app.checkout.model.DeliveryInfo
import app.connectivity.WifiConnector

/**
 * The initial state is passed by position: screen type REGULAR, zero counts, UndefinedAccess, door
 * CLOSE and DISPLAY modes. The init collector on scanMode replaces screenType right away, because
 * a StateFlow gives its current value to a new collector, so a RETURN-category office still shows
 * RETURN. The same key string also names the analytics context set in init.
 */
class PupUnloadScanViewModel(
    val args: ScToPupUnloadingScanScreen,
    val navigator: Navigator,
    val connectivity: ConnectionState,
    val syncStore: SyncStore,
    val lazyComponents: LazyComponents,
    val clock: ClockProvider,
    val operationContext: OperationContext,
    val settingsRepository: SettingsRepository,
    val loadingDataSource: LoadingDataSource,
    val talmeViaDao: TalmeViaDao,
    val scopeHolder: ScopeHolder,
    val talmeViaService: TalmeViaService,
    val cashOrderSyncer: CashOrderSyncer,
    val analytics: AnalyticsTracker,
    val locationRepository: LocationRepository,
    val wifiConnector: WifiConnector,
    val remoteDataSource: RemoteDataSource,
    val componentOptions: ComponentOptionsConfig,
    val syncRepository: SyncRepository,
    val permissionChecker: PermissionChecker,
    val settingsStore: SettingsStore,
    val jobStateStore: JobStateStore,
    val settingsHolder: SettingsHolder
) : BaseViewModel<ScToPupUnloadingScanViewState>(
    ScToPupUnloadingScanViewState(
        null, null, null, null, "", "", "", UnloadType.REGULAR, 0, 0, false, UndefinedAccess, DoorState.CLOSE,
        false, false, false, false, null, false, null, emptyList(), emptyList(), emptyList(),
        DisplayMode.DISPLAY, DisplayMode.DISPLAY, DisplayMode.DISPLAY
    ),
    "ScToPupUnloadingScanScreenStateKey"
) {

    var qLockCredentials: Link? = null

    // Allows a single lock access re-request after an authentication error
    var screenStateFlag = true

    /**
     * Set to OPEN when the lock command succeeds and to ERROR on every failing path of
     * connectQLockAndUnload. Init copies it into evveLinStatus.
     */
    val doorState = MutableStateFlow(DoorState.CLOSE)

    /**
     * True while Wi-Fi connection and the lock command are running. Each branch of
     * connectQLockAndUnload sets it back to false, apart from the access re-request, which clears
     * it only in its error callback or sets it again through connectQLock.
     */
    val isQLockBusy = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)
    /**
     * Toggled by InfoClick and copied into isOpenEvveLinBS by a collector started in onStart.
     */
    val isInfoVisible = MutableStateFlow(false)
    /**
     * Copied into showNextBS by an onStart collector. It is opened by ScanAllClick and by
     * handleUnloadClick when no returns were scanned, and closed by the bottom-sheet events.
     */
    val isBottomSheetVisible = MutableStateFlow(false)
    /**
     * Set by handleUnloadClick when fewer return boxes are scanned than required. The bottom-sheet
     * events clear it. No collector in this class copies it into the screen state.
     */
    val isReturnsWarningVisible = MutableStateFlow(false)

    /**
     * Decides which handler gets scanner codes. MiniWarehouse and ClosingPup offices start on the
     * returns tab, every other category starts on the regular one.
     */
    val scanMode = MutableStateFlow(
        if (args.officeCategory == OfficeCategory.MiniWarehouse ||
            args.officeCategory == OfficeCategory.ClosingPup
        ) UnloadType.RETURN else UnloadType.REGULAR
    )

    /**
     * Toggled only by the ShowConfirmDialog and DismissConfirmDialog events.
     */
    val isConfirmDialogVisible = MutableStateFlow(false)

    /**
     * Holds the office id together with the details payload of the box being shown. Null hides the
     * details.
     */
    val boxDetails = MutableStateFlow<Pair<Long, Any?>?>(null)

    /**
     * These collectors run on viewModelScope, so they live as long as the view model. The ones
     * started in onStart live only as long as screenJob.
     */
    init {
        viewModelScope.launch {
            doorState.collect { door -> updateState { copy(evveLinStatus = door) } }
        }
        viewModelScope.launch {
            scanMode.collect { mode -> updateState { copy(screenType = mode) } }
        }
        viewModelScope.launch {
            isQLockBusy.collect { busy -> updateState { copy(isLoadingOpenEvveLinButton = busy) } }
        }
        // The scanner's codes, by the tab: the unloading's boxes or the returns (the point's return
        // tares stand in no built list).
        viewModelScope.launch {
            // The collect block finishes one code before taking the next, so a scan waits until
            // the previous handler returns, dialogs included. The list argument is null here, so
            // the known-return checks inside both handlers see an empty id list and never trigger
            // from the scanner.
            ScannerViewModel.scanResults.collect { code ->
                if (scanMode.value == UnloadType.RETURN) handleReturnScan(code, null) else handleScanResult(code, null)
            }
        }
        // Sets a process-wide analytics context holding this office id and the screen key.
        AnalyticsContext.current.value =
            AnalyticsContext(args.officeId.toString(), "ScToPupUnloadingScanScreenStateKey")
    }

    /**
     * Called after startReturnLoading has added the box to the prileria. When phoneForUnload is
     * false the box is stored at once. When it is true, storing needs a live connection; without
     * one the method gives error feedback and a connection error, and stores nothing.
     */
    suspend fun proceedWithUnload(transfer: BoxModel, phoneForUnload: Boolean) {
        if (!phoneForUnload) {
            syncStore.addBox(transfer, TransferType.ScToPupUnloading)
            ScanFeedback.success()
            return
        }
        if (!connectivity.isConnected()) {
            ScanFeedback.error()
            showError(null, Level2.ConnectionError, ClaimsCategory.CLAIMS, null, null, null, null, null, null)
            return
        }
        syncStore.addBox(transfer, TransferType.ScToPupUnloading)
        ScanFeedback.success()
    }

    /**
     * Used as the confirm action of the ClosingPup and MiniWarehouse warning dialogs.
     * clearStaleReturns runs first, so the office's job is registered before the screen is popped.
     */
    suspend fun awaitAndNavigateBack() {
        clearStaleReturns()
        navigator.popBackStack()
    }

    /**
     * Sends the open command with the link from the credentials and reports each outcome through
     * reportLockCommand. It also sets doorState and the busy flag. Any exception thrown inside the
     * try block, including one from reportLockCommand in a branch, ends in the catch block.
     */
    suspend fun connectQLockAndUnload(pupNumber: Long, credentials: Link) {
        isQLockBusy.update { true }
        try {
            val result = scopeHolder.openLock(credentials.link)
            // Launched separately, so refreshing the other offices' unload data does not hold up
            // handling of the lock result.
            viewModelScope.launch { loadUnloadingBoxes(false, false) }
            val time = clock.now()
            // Instant.toString gives ISO-8601 text in UTC. The catch branch reports
            // clock.now().toString(), the raw millisecond count, instead.
            val timeText = Instant.ofEpochMilli(time).toString()
            when (result) {
                is RequestSuccess -> {
                    doorState.update { DoorState.OPEN }
                    isQLockBusy.update { false }
                    reportLockCommand(
                        talmeViaService, connectivity, scopeHolder, pupNumber, timeText, true,
                        result.value as String
                    )
                }
                is Authentication -> {
                    reportLockCommand(
                        talmeViaService, connectivity, scopeHolder, pupNumber, timeText, false, result.message
                    )
                    // Logs the result's title and message together with a fixed prefix.
                    AppLog.log(
                        6,
                        "\u0417\u0430\u043c\u043e\u043a \u043d\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0438\u043b \u043a\u043e\u043c\u0430\u043d\u0434\u0443, \u043e\u0448\u0438\u0431\u043a\u0430 \u0432 \u0430\u0443\u0442\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u0438:\n" +
                            result.getTitle() + "\n" + result.message,
                        null
                    )
                    // screenStateFlag is not set back to true anywhere in this class. Only the
                    // first authentication failure of this view model gets a re-request; later
                    // ones go straight to ERROR.
                    if (screenStateFlag) {
                        screenStateFlag = false
                        // Asks scopeHolder for fresh access to this office. The first lambda asks
                        // for access. The second, run on failure, clears busy and sets ERROR. The
                        // third, run on success, calls connectQLock, which reconnects Wi-Fi and
                        // calls this method again; with the flag now false, a second
                        // authentication failure ends in ERROR.
                        executeRequest(
                            RequestType.REQUEST_GET_E_LOCK_ACCESS,
                            { scopeHolder.requestAccess(pupNumber) },
                            {
                                isQLockBusy.update { false }
                                doorState.update { DoorState.ERROR }
                            },
                            { connectQLock(pupNumber, credentials) },
                            true
                        )
                    } else {
                        isQLockBusy.update { false }
                        doorState.update { DoorState.ERROR }
                    }
                }
                is Failure -> {
                    reportLockCommand(
                        talmeViaService, connectivity, scopeHolder, pupNumber, timeText, false, result.message
                    )
                    // Logs the failing URL and message with a fixed prefix, then sets ERROR and
                    // clears busy.
                    AppLog.log(
                        6,
                        "\u0417\u0430\u043c\u043e\u043a \u043d\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0438\u043b \u043a\u043e\u043c\u0430\u043d\u0434\u0443, \u043e\u0448\u0438\u0431\u043a\u0430:\n" +
                            result.url + "\n" + result.message,
                        null
                    )
                    doorState.update { DoorState.ERROR }
                    isQLockBusy.update { false }
                }
            }
        } catch (e: Throwable) {
            AppLog.log(
                4,
                "\u041a\u0440\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0440\u0430\u0431\u043e\u0442\u0435 \u0441 \u0437\u0430\u043c\u043a\u043e\u043c: " +
                    e.message,
                e
            )
            isQLockBusy.update { false }
            doorState.update { DoorState.ERROR }
            viewModelScope.launch { ScanFeedback.error() }
            reportLockCommand(
                talmeViaService, connectivity, scopeHolder, pupNumber, clock.now().toString(), false,
                "Critical error: " + e.message
            )
        }
    }

    /**
     * Checks a scan from the regular tab in this order: already stored, WbgiCode,
     * connection-required shortcut, WbmpCode, known return box, absent from the store, wrong
     * office. Only a code that passes all of them is stored. oldTares supplies the ids of known
     * return boxes; when it is null, that list is empty.
     */
    suspend fun handleScanResult(returnTare: LabeledValue, oldTares: List<BoxModel>?) {
        val returnIds = oldTares?.map { it.transferBoxId } ?: emptyList()
        val transfer = syncStore.getById(returnTare.value, TransferType.ScToPupUnloading)
        val value = returnTare.value
        // A missing transfer gives a null status, which is not in the list, so unknown codes go on
        // to the next checks. Only stored boxes that are SYNC_SUCCESS or SYNC_WAITING count as
        // duplicates.
        if (transfer?.status in listOf(SyncStatus.SYNC_SUCCESS, SyncStatus.SYNC_WAITING)) {
            ScanFeedback.duplicate()
            return
        }
        if (returnTare is WbgiCode) {
            ScanFeedback.error()
            // The action button only switches scanMode to RETURN. This code is not handled again,
            // so the user has to scan it once more on the returns tab.
            showDialog(
                UnloadScanTexts.AttentionThisCodeIsNotForYou, UnloadScanTexts.YouScannedQRGI, null, UnloadScanTexts.ScanAsReturn,
                { scanMode.update { UnloadType.RETURN } }, UnloadScanTexts.Understand, null, null, false, null
            )
            return
        }
        val requiresConnection = args.requiresConnection
        val skipValidation = args.skipValidation
        // When the screen requires a connection, all remaining checks are skipped and the box is
        // stored only if the device is online.
        if (requiresConnection) {
            submitUnloadRequest(returnTare, requiresConnection)
            return
        }
        if (returnTare is WbmpCode && !skipValidation) {
            ScanFeedback.error()
            showDialog(
                UnloadScanTexts.AttentionThisCodeIsForReturnableBoxes, UnloadScanTexts.YouScannedTheQRMPAsNonReturnable, null,
                UnloadScanTexts.ScanAsReturn, { scanMode.update { UnloadType.RETURN } }, UnloadScanTexts.Understand,
                null, null, false, null
            )
            return
        }
        // A stored boolean setting, when present, overrides settingsHolder's default. For example,
        // a stored false lets a known return box fall through to the next checks, while null
        // defers to isConstraintScanReturnableEnabled.
        if (returnIds.contains(value)) {
            val constraintEnabled =
                settingsStore.getBoolean(ConfigKey.SCREEN_TEST_IS_ENABLE_CONSTRAINT_SCAN_RETURNABLE_IN_REGULAR_TAB)
            if (constraintEnabled ?: settingsHolder.current().isConstraintScanReturnableEnabled) {
                ScanFeedback.error()
                showDialog(
                    UnloadScanTexts.AttentionThisReturnBox, UnloadScanTexts.ScanItInReturnBoxesSection, null,
                    UnloadScanTexts.ScanAsReturn, { scanMode.update { UnloadType.RETURN } }, UnloadScanTexts.Understand,
                    null, null, false, null
                )
                return
            }
        }
        // A null transfer also fails this comparison, so a code absent from the store reaches this
        // dialog. Yes hands the code to startReturnLoading, which adds it to the prileria before
        // storing it.
        if (transfer?.transferBoxId != value && !skipValidation) {
            ScanFeedback.error()
            showDialog(
                UnloadScanTexts.Attention,
                UnloadScanTexts.BoxNotInDelivery.withArgs(returnTare.value.toString(), args.officeId.toString()),
                null, UnloadScanTexts.Yes, { startReturnLoading(returnTare) }, UnloadScanTexts.Cancel,
                null, null, false, null
            )
            return
        }
        // The box belongs to another office. The dialog shows that office's address from the
        // fetched state, or an empty string when the state or the office is missing, and offers no
        // way to store the box.
        if (transfer?.dstOfficeId != args.officeId && !skipValidation) {
            val prileria = cashOrderSyncer.fetchState()
            val address = prileria?.offices?.firstOrNull { it.officeId == transfer?.dstOfficeId }?.address ?: ""
            ScanFeedback.error()
            showDialog(
                UnloadScanTexts.Attention,
                UnloadScanTexts.BoxNotInOfficeFullInfo.withArgs(returnTare.value.toString(), address),
                null, UnloadScanTexts.Understand, null, null, null, null, false, null
            )
            return
        }
        // The true case already returned above, so this call gets false and stores the box without
        // a connectivity check.
        submitUnloadRequest(returnTare, args.requiresConnection)
    }

    /**
     * Checks a scan from the returns tab. For a BoxCode the office compared is the code's own
     * dstOfficeId, and for any other code it is this office. The return type comes from the
     * matching entry of flags, or null. Every path that accepts the code ends in
     * submitReturnRequest, and the two mismatch cases first ask for confirmation.
     */
    suspend fun handleReturnScan(returnTare: LabeledValue, flags: List<BoxModel>?) {
        val transfer = syncStore.getById(returnTare.value, TransferType.ScToPupReturnLoading)
        val returnIds = flags?.map { it.transferBoxId } ?: emptyList()
        val value = returnTare.value
        val officeId = if (returnTare is BoxCode) returnTare.dstOfficeId else args.officeId
        val boxKind = flags?.firstOrNull { it.transferBoxId == value }?.returnTareType
        if (transfer?.status in listOf(SyncStatus.SYNC_SUCCESS, SyncStatus.SYNC_WAITING)) {
            ScanFeedback.duplicate()
            return
        }
        if (returnTare is WbgiCode) {
            ScanFeedback.error()
            showDialog(
                UnloadScanTexts.AttentionThisCodeIsNotForYou, UnloadScanTexts.YouScannedQRGI, null, UnloadScanTexts.Understand,
                null, null, null, null, false, null
            )
            return
        }
        // A connection-required screen, or a code already listed in flags, is stored without the
        // store and office checks that follow.
        if (args.requiresConnection) {
            submitReturnRequest(returnTare, boxKind)
            return
        }
        if (returnIds.contains(value)) {
            submitReturnRequest(returnTare, boxKind)
            return
        }
        if (transfer == null || transfer.transferBoxId != value) {
            ScanFeedback.error()
            showDialog(
                UnloadScanTexts.Attention,
                UnloadScanTexts.BoxNotInDelivery.withArgs(value.toString(), args.officeId.toString()),
                null, UnloadScanTexts.Yes, { submitReturnRequest(returnTare, boxKind) }, UnloadScanTexts.Cancel,
                null, null, false, null
            )
            return
        }
        // The dialog text names args.officeId even when the office compared is the BoxCode's own
        // destination.
        if (transfer.dstOfficeId != officeId) {
            ScanFeedback.error()
            showDialog(
                UnloadScanTexts.Attention,
                UnloadScanTexts.BoxNotInOffice.withArgs(value.toString(), args.officeId.toString()),
                null, UnloadScanTexts.Yes, { submitReturnRequest(returnTare, boxKind) }, UnloadScanTexts.Cancel,
                null, null, false, null
            )
            return
        }
        submitReturnRequest(returnTare, boxKind)
    }

    /**
     * Returns silently when cashOrderSyncer has no state. Codes of a subtype not listed in the
     * when block get TareType.BOX, and the last constructor flag records whether the code was
     * entered by hand. On success proceedWithUnload stores the box, and on failure there is only
     * error feedback.
     */
    suspend fun startReturnLoading(returnTare: LabeledValue) {
        val prileria = cashOrderSyncer.fetchState() ?: return
        val tareType = when (returnTare) {
            is BoxCode -> TareType.BOX
            is WbgiCode -> TareType.WB_GI
            is WbmpCode -> TareType.MARKET_PLACE
            is WctCode -> TareType.CONTAINER
            is CbbCode -> TareType.CBB
            is TstCode -> TareType.TST
            else -> TareType.BOX
        }
        val transfer = BoxModel(
            returnTare.value, args.officeId, null, tareType, SyncStatus.SYNC_WAITING, clock.now(),
            returnTare is ByHandCode
        )
        executeRequest(
            request = { syncRepository.addToPrileria(prileria, transfer) },
            onError = { ScanFeedback.error() },
            onSuccess = { proceedWithUnload(transfer, args.requiresConnection) }
        )
    }

    /**
     * An empty id list skips the request. A result that is not RequestSuccess returns without
     * touching operationContext, so it keeps its earlier office data.
     */
    internal suspend fun loadUnloadBoxes(prileria: DeliveryInfo, officeIds: ArrayList<Long>) {
        if (officeIds.isEmpty()) return
        val result = settingsRepository.loadOfficeStates(prileria.id, officeIds, prileria.routeId)
        val offices = (result as? RequestSuccess)?.value as List<*>? ?: return
        operationContext.updateOffices(officeIds, offices)
    }

    override suspend fun onStop() {
        // GlobalScope lets the job registration finish after the screen's own scopes are gone.
        GlobalScope.launch { clearStaleReturns() }
    }

    override suspend fun onStart() {
        // These coroutines run on screenJob, not on viewModelScope like the init collectors.
        CoroutineScope(screenJob).launch { clearStaleReturns() }
        viewModelScope.launch { loadUnloadingBoxes(false, false) }
        CoroutineScope(screenJob).launch {
            isInfoVisible.collect { visible -> updateState { copy(isOpenEvveLinBS = visible) } }
        }
        CoroutineScope(screenJob).launch {
            isBottomSheetVisible.collect { visible ->
                updateState { copy(showNextBS = visible) }
            }
        }
        // The point's boxes, as the first commit's loadReadyRoutes lists them: those of the unloading
        // scanned for this office, and the returns taken here.
        CoroutineScope(screenJob).launch {
            // combine emits only after every source has given a value, so each stream starts with
            // an empty list. This fills both lists right away, before the stores emit.
            combine(
                syncStore.observeAll(TransferType.ScToPupUnloading).onStart { emit(emptyList()) },
                syncStore.observeAll(TransferType.ScToPupReturnLoading).onStart { emit(emptyList()) },
            ) { route, returns -> route to returns }.collect { (route, returns) ->
                updateState {
                    // Only unloaded boxes bound for this office that have a scannedDate are
                    // listed. Returns are matched by their source office.
                    copy(
                        regularBoxes = route.filter { it.dstOfficeId == args.officeId && it.scannedDate != null }.map { RouteItem(it.transferBoxId, it.status) },
                        returnBoxes = returns.filter { it.srcOfficeId == args.officeId }.map { PupItem(it.transferBoxId, it.status) },
                    )
                }
            }
        }
    }

    override suspend fun handleEvent(action: UiAction) {
        when (action) {
            is InfoClick -> isInfoVisible.update { !it }
            is LockInfoReceived -> {
                val lockInfo = action.lockInfo
                // A Code is shown in a dialog only when it is non-empty, and an empty code does
                // nothing. A Link starts the Wi-Fi and lock sequence for this office.
                if (lockInfo is Code) {
                    if (lockInfo.code.length > 0) {
                        showDialog(
                            UnloadScanTexts.EvveLinCode, UnloadScanTexts.Custom.withArgs(lockInfo.code), null, null, null,
                            null, null, null, false, null
                        )
                    }
                } else if (lockInfo is Link) {
                    connectQLock(args.officeId, lockInfo)
                }
            }
            is OnTabChanged -> {
                // Each parameter is read fresh. When getLocations() returns null, the safe call
                // followed by toString() gives the text "null" instead of failing.
                val userId = locationRepository.getLastUpdateTime().toString()
                val driverId = locationRepository.getLocations()?.info?.driverId.toString()
                val supplierId = locationRepository.getLocations()?.info?.supplierId.toString()
                val employeeId = locationRepository.getLocations()?.info?.driverEmployeeId.toString()
                val params = mapOf(
                    "user_id" to userId,
                    "driver_id" to driverId,
                    "supplier_id" to supplierId,
                    "employee_id" to employeeId,
                    "prileria_id" to cashOrderSyncer.fetchTimestamp().toString(),
                    "office_id" to args.officeId.toString()
                )
                println("\ud83d\udcca Analytics Event: pup_unload_scan_returns_click with params: $params")
                analytics.wbAnalytics.value.logEvent("pup_unload_scan_returns_click", params)
                // The event name is the same whichever tab action.screenType selects.
                scanMode.update { action.screenType }
            }
            is ScanAllClick -> {
                // Logs the click, opens the bottom sheet, then logs the sheet view with a second,
                // freshly read parameter set.
                val userId = locationRepository.getLastUpdateTime().toString()
                val driverId = locationRepository.getLocations()?.info?.driverId.toString()
                val supplierId = locationRepository.getLocations()?.info?.supplierId.toString()
                val employeeId = locationRepository.getLocations()?.info?.driverEmployeeId.toString()
                val params = mapOf(
                    "user_id" to userId,
                    "driver_id" to driverId,
                    "supplier_id" to supplierId,
                    "employee_id" to employeeId,
                    "prileria_id" to cashOrderSyncer.fetchTimestamp().toString(),
                    "office_id" to args.officeId.toString()
                )
                println("\ud83d\udcca Analytics Event: pup_unload_scan_all_click with params: $params")
                analytics.wbAnalytics.value.logEvent("pup_unload_scan_all_click", params)
                isBottomSheetVisible.update { true }
                val sheetUserId = locationRepository.getLastUpdateTime().toString()
                val sheetDriverId = locationRepository.getLocations()?.info?.driverId.toString()
                val sheetSupplierId = locationRepository.getLocations()?.info?.supplierId.toString()
                val sheetEmployeeId = locationRepository.getLocations()?.info?.driverEmployeeId.toString()
                val sheetParams = mapOf(
                    "user_id" to sheetUserId,
                    "driver_id" to sheetDriverId,
                    "supplier_id" to sheetSupplierId,
                    "employee_id" to sheetEmployeeId,
                    "prileria_id" to cashOrderSyncer.fetchTimestamp().toString(),
                    "office_id" to args.officeId.toString()
                )
                println("\ud83d\udcca Analytics Event: pup_unload_bottomsheet_view with params: $sheetParams")
                analytics.wbAnalytics.value.logEvent("pup_unload_bottomsheet_view", sheetParams)
            }
            is OnClickGoFurther -> {
                val userId = locationRepository.getLastUpdateTime().toString()
                val driverId = locationRepository.getLocations()?.info?.driverId.toString()
                val supplierId = locationRepository.getLocations()?.info?.supplierId.toString()
                val employeeId = locationRepository.getLocations()?.info?.driverEmployeeId.toString()
                val params = mapOf(
                    "user_id" to userId,
                    "driver_id" to driverId,
                    "supplier_id" to supplierId,
                    "employee_id" to employeeId,
                    "prileria_id" to cashOrderSyncer.fetchTimestamp().toString(),
                    "office_id" to args.officeId.toString()
                )
                println("\ud83d\udcca Analytics Event: pup_unload_scan_return_click with params: $params")
                analytics.wbAnalytics.value.logEvent("pup_unload_scan_return_click", params)
                // true makes handleUnloadClick also run the other-offices warning before leaving.
                handleUnloadClick(true)
            }
            is OpenSettingsClick -> loadingDataSource.openSettings()
            is BottomSheetDismiss -> {
                isBottomSheetVisible.update { false }
                isReturnsWarningVisible.update { false }
            }
            is BottomSheetReturnsClick -> {
                val userId = locationRepository.getLastUpdateTime().toString()
                val driverId = locationRepository.getLocations()?.info?.driverId.toString()
                val supplierId = locationRepository.getLocations()?.info?.supplierId.toString()
                val employeeId = locationRepository.getLocations()?.info?.driverEmployeeId.toString()
                val params = mapOf(
                    "user_id" to userId,
                    "driver_id" to driverId,
                    "supplier_id" to supplierId,
                    "employee_id" to employeeId,
                    "prileria_id" to cashOrderSyncer.fetchTimestamp().toString(),
                    "office_id" to args.officeId.toString()
                )
                println("\ud83d\udcca Analytics Event: pup_unload_bottomsheet_returns_click with params: $params")
                analytics.wbAnalytics.value.logEvent("pup_unload_bottomsheet_returns_click", params)
                scanMode.update { UnloadType.RETURN }
                isReturnsWarningVisible.update { false }
                isBottomSheetVisible.update { false }
            }
            is BottomSheetMoveClick -> {
                // Logs the click, then either shows the other-offices warning and stays, or leaves
                // the screen and logs a continue event afterwards.
                val userId = locationRepository.getLastUpdateTime().toString()
                val driverId = locationRepository.getLocations()?.info?.driverId.toString()
                val supplierId = locationRepository.getLocations()?.info?.supplierId.toString()
                val employeeId = locationRepository.getLocations()?.info?.driverEmployeeId.toString()
                val params = mapOf(
                    "user_id" to userId,
                    "driver_id" to driverId,
                    "supplier_id" to supplierId,
                    "employee_id" to employeeId,
                    "prileria_id" to cashOrderSyncer.fetchTimestamp().toString(),
                    "office_id" to args.officeId.toString()
                )
                println("\ud83d\udcca Analytics Event: pup_unload_bottomsheet_move_click with params: $params")
                analytics.wbAnalytics.value.logEvent("pup_unload_bottomsheet_move_click", params)
                // When the warning dialog is shown, this returns from handleEvent, which closes
                // the sheet and skips the navigation and the continue event.
                if (showPupWarning()) {
                    isBottomSheetVisible.update { false }
                    isReturnsWarningVisible.update { false }
                    return
                }
                // When returns are required, the sheet flag stays true while the screen is popped.
                // Stale returns are cleared only in that case.
                if (!state.value.isReturnRequired) {
                    isBottomSheetVisible.update { false }
                }
                isReturnsWarningVisible.update { false }
                if (state.value.isReturnRequired) {
                    clearStaleReturns()
                }
                navigator.popBackStack()
                val continueUserId = locationRepository.getLastUpdateTime().toString()
                val continueDriverId = locationRepository.getLocations()?.info?.driverId.toString()
                val continueSupplierId = locationRepository.getLocations()?.info?.supplierId.toString()
                val continueEmployeeId = locationRepository.getLocations()?.info?.driverEmployeeId.toString()
                val continueParams = mapOf(
                    "user_id" to continueUserId,
                    "driver_id" to continueDriverId,
                    "supplier_id" to continueSupplierId,
                    "employee_id" to continueEmployeeId,
                    "prileria_id" to cashOrderSyncer.fetchTimestamp().toString(),
                    "office_id" to args.officeId.toString()
                )
                println("\ud83d\udcca Analytics Event: pup_unload_continue_unload_view with params: $continueParams")
                analytics.wbAnalytics.value.logEvent("pup_unload_continue_unload_view", continueParams)
            }
            is ShowConfirmDialog -> isConfirmDialogVisible.update { true }
            is DismissConfirmDialog -> isConfirmDialogVisible.update { false }
            is ShowBoxDetails -> boxDetails.emit(Pair(args.officeId, action.details))
            is HideBoxDetails -> boxDetails.emit(null)
        }
    }

    /**
     * Maps the code subtype to a TareType and stores a waiting unload box for this office. When
     * returnToStock is true, storing needs a live connection; without one the method gives error
     * feedback and a connection error.
     */
    suspend fun submitUnloadRequest(orderId: LabeledValue, returnToStock: Boolean) {
        val time = clock.now()
        val tareType = when (orderId) {
            is BoxCode -> TareType.BOX
            is WbgiCode -> TareType.WB_GI
            is WbmpCode -> TareType.MARKET_PLACE
            is WctCode -> TareType.CONTAINER
            is CbbCode -> TareType.CBB
            is TstCode -> TareType.TST
            else -> TareType.BOX
        }
        val transfer = BoxModel(
            orderId.value, args.officeId, null, tareType, SyncStatus.SYNC_WAITING, time, orderId is ByHandCode
        )
        if (!returnToStock) {
            syncStore.addBox(transfer, TransferType.ScToPupUnloading)
            ScanFeedback.success()
            return
        }
        if (!connectivity.isConnected()) {
            ScanFeedback.error()
            showError(null, Level2.ConnectionError, ClaimsCategory.CLAIMS, null, null, null, null, null, null)
            return
        }
        syncStore.addBox(transfer, TransferType.ScToPupUnloading)
        ScanFeedback.success()
    }

    /**
     * Stores the box as a return taken at this office, with boxKind attached. It then syncs
     * returns for args.prileriaId, with no connectivity check of its own.
     */
    suspend fun submitReturnRequest(orderId: LabeledValue, boxKind: ReturnBoxKind?) {
        val time = clock.now()
        val tareType = when (orderId) {
            is BoxCode -> TareType.BOX
            is WbgiCode -> TareType.WB_GI
            is WbmpCode -> TareType.MARKET_PLACE
            is WctCode -> TareType.CONTAINER
            is CbbCode -> TareType.CBB
            is TstCode -> TareType.TST
            else -> TareType.BOX
        }
        val transfer = BoxModel(
            orderId.value, null, args.officeId, tareType, SyncStatus.SYNC_WAITING, time, orderId is ByHandCode,
            boxKind
        )
        syncStore.addBox(transfer, TransferType.ScToPupReturnLoading)
        ScanFeedback.success()
        syncRepository.syncReturns(args.prileriaId)
    }

    // Offices of the prileria whose unloading is still unfinished
    suspend fun loadUnloadingBoxes(forceUpdate: Boolean, isFirstTime: Boolean): List<Long> {
        val prileria = cashOrderSyncer.fetchState() ?: return emptyList()
        val offices = prileria.offices
        if (forceUpdate) {
            val officeOrder = settingsStore.getOfficeOrderNumbers()?.get(prileria.id.toString()) as Map<*, *>? ?: emptyMap<Long, Int>()
            // An office counts as visited once its unloading is complete or finished (guess).
            val visited = jobStateStore.loadStates().filter { it.state == RouteState.COMPLETE || it.state == RouteState.FINISH }.map { it.officeId }
            // Keeps unvisited offices that are Standard or have no category and sorts them by the
            // stored order, where a missing order is null and compareBy puts null first. Example:
            // this office A has order 3, B has order 1 and C has none; the sort gives C, B, A, the
            // first two are C and B, and the method returns empty.
            val nextOfficeIds = offices
                .filter { it.officeId !in visited && (it.officeCategory == null || it.officeCategory == OfficeCategory.Standard) }
                .sortedWith(compareBy { officeOrder[it.officeId] as Int? })
                .take(2)
                .map { it.officeId }
            if (!nextOfficeIds.contains(args.officeId)) {
                return emptyList()
            }
        }
        // ClosingPup offices are always candidates. MiniWarehouse offices count only when
        // isFirstTime is false, so confirmClosingPup considers ClosingPup offices alone.
        val officeIds = offices
            .filter {
                it.officeId != args.officeId && (it.officeCategory == OfficeCategory.ClosingPup ||
                    !isFirstTime && it.officeCategory == OfficeCategory.MiniWarehouse)
            }
            .mapTo(ArrayList()) { it.officeId }
        // Refreshes operationContext first, so hasUnfinishedUnload reads the new unload info.
        loadUnloadBoxes(prileria, officeIds)
        return officeIds.filter { hasUnfinishedUnload(it) }
    }

    /**
     * The boxes argument holds office ids, as returned by loadUnloadingBoxes.
     */
    suspend fun hasClosingPupBoxes(boxes: List<Long>): Boolean {
        val offices = cashOrderSyncer.fetchState()?.offices ?: emptyList()
        return offices.any { boxes.contains(it.officeId) && it.officeCategory == OfficeCategory.ClosingPup }
    }

    /**
     * An office with a COMPLETE or FINISH job counts as done. Otherwise it is unfinished only when
     * unload info exists with a positive count or items.
     */
    suspend fun hasUnfinishedUnload(pupNumber: Long): Boolean {
        val jobs = jobStateStore.loadStates()
        if (jobs.any {
                it.officeId == pupNumber && listOf(RouteState.COMPLETE, RouteState.FINISH).contains(it.state)
            }
        ) {
            return false
        }
        val unloadInfo = operationContext.getUnloadInfo(pupNumber)
        // && binds tighter than ||. Examples: null info gives false, count 0 with no items gives
        // false, and count 0 with one item gives true.
        return !(unloadInfo == null || unloadInfo.count <= 0 && unloadInfo.items.isEmpty())
    }

    /**
     * Decides whether leaving the screen is allowed. The checks run in order: too few required
     * returns, no returns on the regular tab, pending ClosingPup offices, then the other-offices
     * warning. Any of them can stop the exit with a warning, sheet or dialog before the pop.
     */
    suspend fun handleUnloadClick(showClaimSheet: Boolean) {
        // Counts this office's return boxes that are not in an error state.
        val count = syncStore.getCountByKeyNotError(args.officeId, TransferType.ScToPupReturnLoading)
        if (state.value.isReturnRequired) {
            val expected = state.value.requiredReturnBoxesCount
            // For example, 3 required and 2 scanned shows the warning and stops. A required count
            // of 0 skips this check.
            if (expected > 0 && expected > count) {
                isReturnsWarningVisible.update { true }
                return
            }
        }
        if (count == 0 && scanMode.value == UnloadType.REGULAR) {
            isBottomSheetVisible.update { true }
            val userId = locationRepository.getLastUpdateTime().toString()
            val driverId = locationRepository.getLocations()?.info?.driverId.toString()
            val supplierId = locationRepository.getLocations()?.info?.supplierId.toString()
            val employeeId = locationRepository.getLocations()?.info?.driverEmployeeId.toString()
            val params = mapOf(
                "user_id" to userId,
                "driver_id" to driverId,
                "supplier_id" to supplierId,
                "employee_id" to employeeId,
                "prileria_id" to cashOrderSyncer.fetchTimestamp().toString(),
                "office_id" to args.officeId.toString()
            )
            println("\ud83d\udcca Analytics Event: pup_unload_bottomsheet_view with params: $params")
            analytics.wbAnalytics.value.logEvent("pup_unload_bottomsheet_view", params)
            return
        }
        // Only a ClosingPup office asks confirmClosingPup. It stops here when that method has
        // shown its dialog, whose confirm action then leaves the screen.
        if (args.officeCategory == OfficeCategory.ClosingPup && confirmClosingPup()) {
            return
        }
        if (showClaimSheet && showPupWarning()) {
            return
        }
        // Registers the job before popping, as awaitAndNavigateBack does.
        clearStaleReturns()
        navigator.popBackStack()
    }

    // Registers a job for the office when return transfers exist but no job does
    suspend fun clearStaleReturns() {
        val jobs = jobStateStore.loadStates().filter { it.officeId == args.officeId }
        val transfers = syncStore.getAll(TransferType.ScToPupReturnLoading)
            .filter { it.srcOfficeId == args.officeId }
        // Does nothing when this office already has any job, or when it has no return transfers.
        if (jobs.isNotEmpty() || transfers.isEmpty()) {
            return
        }
        jobStateStore.incrementCount(args.officeId)
    }

    suspend fun confirmClosingPup(): Boolean {
        // forceUpdate false and isFirstTime true, so the dialog appears only when other ClosingPup
        // offices still have unfinished unloading.
        if (loadUnloadingBoxes(false, true).isEmpty()) {
            return false
        }
        showDialog(
            WarningText.ClosingPupWarningTitle, WarningText.ClosingPupWarningSubtitle, ClaimsCategory.WARNING,
            UnloadScanTexts.Good, { awaitAndNavigateBack() }, null, null, null, false, null
        )
        return true
    }

    suspend fun showPupWarning(): Boolean {
        // forceUpdate true, so the dialog appears only when this office is among the next two
        // unvisited offices. The title depends on whether any pending office is ClosingPup.
        val boxes = loadUnloadingBoxes(true, false)
        if (boxes.isEmpty()) {
            return false
        }
        val texts = if (hasClosingPupBoxes(boxes)) {
            Pair(WarningText.ClosingPupWarningTitle, WarningText.ClosingPupWarningSubtitle)
        } else {
            Pair(WarningText.MiniWarehouseWarningTitle, WarningText.MiniWarehouseWarningSubtitle)
        }
        showDialog(
            texts.first, texts.second, ClaimsCategory.WARNING, UnloadScanTexts.Good, { awaitAndNavigateBack() },
            null, null, null, false, null
        )
        return true
    }

    /**
     * Not suspending, so it can be called from event handling and from the access re-request
     * callback. The Wi-Fi result is ignored, so the lock command is tried whether or not the
     * connection succeeded.
     */
    fun connectQLock(pupNumber: Long, credentials: Link) {
        isQLockBusy.update { true }
        AppLog.info("QLock: try to connect to QLock")
        wifiConnector.connect(credentials.ssid, credentials.passcode) { _ ->
            viewModelScope.launch { connectQLockAndUnload(pupNumber, credentials) }
        }
    }
}
