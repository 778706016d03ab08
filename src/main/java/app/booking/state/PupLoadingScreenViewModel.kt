/*
 * Drives a loading screen: it merges the stored task with the boxes recorded for the
 * ScToPupLoading transfer into per-office counts, and turns screen actions into navigation,
 * analytics events, dialogs, a countdown and a QR request. Separate MutableStateFlows hold pieces
 * of UI state, and a coroutine for each one copies its value into the single state object through
 * updateState, so a write to a flow reaches the UI only once its collector is running. Collectors
 * for onboarding, the QR dialog and the info dialog start in init on viewModelScope. The rest
 * start in onStart on scopes built from screenJob, along with the pick-up point lookup, the status
 * countdown and the gate-reserve flag. The init collector fills officeId and prileriaId from the
 * task, and the PriviRix navigation reads them.
 */
package app.booking.state

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.analytics.EventTracker
import app.config.ScanConfigProvider
import app.core.coroutines.BaseViewModel
import app.core.coroutines.ScreenAction
import app.dialog.ShowInfoDialog
import app.dialog.state.InfoDialogState
import app.dialog.state.OnInfoDialogDismiss
import app.exitdialog.OnExitClick
import app.exitdialog.OnExitConfirm
import app.exitdialog.OnExitDialogCancel
import app.exitdialog.OnExitDialogDismiss
import app.exitdialog.OnFinishLoadingClick
import app.features.FeatureToggles
import app.items.OnOpenItemsClick
import app.items.ScanItem
import app.navigation.screens.ItemsScreen
import app.navigation.screens.ScannerScreen
import app.navigation3.PriviRixScreen
import app.navigation.tabs.TabsScreen
import app.request.executeRequest
import app.office.OfficeInfoRepository
import app.qr.OnQrDialogDismiss
import app.qr.OnQrDialogShown
import app.qr.data.QrRepository
import app.repository.OfficeRepository
import app.repository.SessionRepository
import app.repository.UserRepository
import app.repository.PrileriaRepository
import app.request3.RequestType
import app.settings.PreferenceStore
import app.settings.ConfigKey
import app.shipment.ShipmentRepository
import app.launchmode.Navigator
import app.strings.ButtonText
import app.strings.MessageText
import app.strings.TitleText
import app.strings.subtitles.SubtitleText
import app.tabs.MainTab
import app.tares.TareRepository
import app.tracking.ScreenTracker
import app.ui.button.ButtonStyle
import app.ui.icons.AppIcon
import app.ui.messages.showBottomSheet
import app.ui.messages.showSnackbar
import app.ui.style.IconStyle
import app.prileria.PrileriaInteractor
import com.google.android.gms.internal.measurement.PupLoadingFinish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.cart.model.EmptyRoute
import app.connectivity.LoadingDataSource
import app.courier.model.CurrentTaskStatus
import app.courier.model.TaskStatus
import app.model.SyncStatus
import app.model.TransferType
import app.player.controller.PlayerController
import app.quatalio.flow.NotificationCenterSteps
import app.welnovan.NotificationCenter
import clock.ClockProvider
import events.RejectTaskEvent
import events.ReserveRulesEvent
import events.RetryEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import swipe.SwipeLeftEvent
import swipe.SwipeRightEvent

/**
 * The base class gets an empty PupLoadingViewState and a fixed key string. scanConfigProvider is a
 * plain constructor parameter, read only while the properties below are initialised.
 */
class PupLoadingScreenViewModel(
    private val navigator: Navigator,
    private val analyticsLogger: AnalyticsLogger,
    private val userRepository: UserRepository,
    private val prileriaRepository: PrileriaRepository,
    private val eventTracker: EventTracker,
    private val sessionRepository: SessionRepository,
    private val officeRepository: OfficeRepository,
    private val shipmentRepository: ShipmentRepository,
    private val tareRepository: TareRepository,
    private val qrRepository: QrRepository,
    private val preferenceStore: PreferenceStore,
    private val officeInfoRepository: OfficeInfoRepository,
    private val featureToggles: FeatureToggles,
    scanConfigProvider: ScanConfigProvider,
    private val prileriaInteractor: PrileriaInteractor,
    screenTracker: ScreenTracker,
    private val loadingDataSource: LoadingDataSource,
    private val playerController: PlayerController,
    private val clock: ClockProvider,
) : BaseViewModel<PupLoadingViewState>(
    PupLoadingViewState(),
    "Tabs/ScToPupLoadingScreenStateKey"
) {

    /**
     * Stays 0 until the task collector in init runs. It also falls back to 0 when there is no task
     * or the warehouse id is null, and PriviRixScreen then receives 0.
     */
    private var officeId: Long = 0L
    /**
     * Same fallback as officeId: 0 until a task with a shipmentId has been collected.
     */
    private var prileriaId: Long = 0L

    /**
     * A stored preference wins when present. Only a null from getBoolean falls back to the scan
     * config. The value is read once at construction, so a later change to the preference is not
     * seen by this instance.
     */
    private val isPupTaresDefectsEnabled: Boolean = preferenceStore.getBoolean(
        ConfigKey.SCREEN_TEST_IS_TARE_DEFECT_LAST_MILE_ENABLE
    ) ?: scanConfigProvider.get().isPriviRixLastMileEnabled

    private val availableTabs: List<*> = scanConfigProvider.get().availableTabs ?: emptyList<Any>()

    /**
     * Null until the QR request succeeds. Because of the cast in startDynamicQr, a successful
     * result that is null also leaves it null.
     */
    private val qrCode = MutableStateFlow<String?>(null)
    private val isQrDialogVisible = MutableStateFlow(false)
    /**
     * Null means no pick-up point has been chosen yet. onStart fills it from officeRepository, but
     * only while it is still null.
     */
    private val selectedPupId = MutableStateFlow<Long?>(null)
    /**
     * Guards startDynamicQr. Once it flips to true, nothing in this class sets it back.
     */
    private val dynamicQrLoading = MutableStateFlow(false)
    private val isLoading = MutableStateFlow(false)
    private val infoDialog = MutableStateFlow<InfoDialogState?>(null)
    private val isRefreshing = MutableStateFlow(false)

    /**
     * Starts from the persisted flag, or false when nothing is stored. OnPriviRixOnboardingShown
     * persists true and updates this flow in the same step.
     */
    private val isPriviRixOnboardingShown = MutableStateFlow(
        preferenceStore.getBoolean(ConfigKey.IS_TARES_DEFECT_ONBOARDING_SHOWN) ?: false
    )

    /**
     * Passed to ScannerScreen. It is true only for the first scan click in this instance's life.
     */
    private var isFirstScan: Boolean = true
    /**
     * A getter, so screenJob is read again each time a scope is built in onStart.
     */
    private val backgroundContext get() = screenJob

    init {
        // Each collector in init observes a StateFlow, which never completes. They therefore run
        // as long as viewModelScope is active.
        viewModelScope.launch {
            isPriviRixOnboardingShown.collect { shown ->
                updateState { copy(priviRixOnboardingShow = shown) }
            }
        }
        viewModelScope.launch {
            isQrDialogVisible.collect { visible ->
                updateState { copy(isQrDialogVisible = visible) }
            }
        }
        viewModelScope.launch {
            infoDialog.collect { dialog ->
                updateState { copy(infoDialog = dialog) }
            }
        }
        viewModelScope.launch {
            // The stored task and the boxes scanned for its offices (the tares of the scan). A box
            // counts for the office that is its destination, as the older generation's loading
            // counts them, and not once its sync failed (MessageGroupLoader); with no task the
            // offices are none and the reject button hidden.
            combine(sessionRepository.observeTask(), tareRepository.observeAll(TransferType.ScToPupLoading).onStart { emit(emptyList()) }) { task, boxes -> task to boxes }
                .collect { (task, boxes) ->
                    // The tare defects' shipment and warehouse: the loading's waybill and its sorting centre.
                    prileriaId = task?.shipmentId ?: 0L
                    // Both ids are overwritten on every emission of the combined flow, so they
                    // always follow the latest task.
                    officeId = task?.warehouse?.warehouseItemId ?: 0L
                    // Offices keep the task's order. Example: an office with officeId 7, where
                    // four stored boxes have dstOfficeId 7 and one of them has status SYNC_ERROR,
                    // gets 3 as the last SCWarehouseInfo argument.
                    val listOffices = task?.offices.orEmpty().map { office ->
                        SectorOfficeInfo(office.sectorId, SCWarehouseInfo(office.officeId, office.address, office.gate, office.reservedBoxes, boxes.count { it.dstOfficeId == office.officeId && it.status != SyncStatus.SYNC_ERROR }))
                    }
                    // sectorOffices groups by sectorId, and groupBy keeps sectors in the order
                    // they first appear. boxes carries each office's reservedBoxes, not the count
                    // of stored boxes. showRejectTask is true only for status ACCEPTED.
                    updateState {
                        copy(
                            offices = listOffices.map { it.office },
                            listOffices = listOffices,
                            sectorOffices = listOffices.groupBy { it.sectorId }.map { (sector, items) -> SectorItemWrapper(sector, items.map { it.office }) },
                            taskNumber = task?.name.orEmpty(),
                            route = task?.resolveRouteNum().orEmpty(),
                            warehouse = task?.warehouse ?: EmptyRoute.EMPTY,
                            showRejectTask = task?.status == TaskStatus.ACCEPTED,
                            // The scanner's pick-up point (the one chosen, else the first) and the route's boxes by office.
                            office = listOffices.map { it.office }.let { all -> all.firstOrNull { it.id == selectedPupId } ?: all.firstOrNull() } ?: office,
                            boxes = listOffices.map { ScanItem(it.office.address, it.office.reservedBoxes, it.office.id) },
                        )
                    }
                }
        }
    }

    // The error is shown only while the user waits for the QR code.
    private fun showQrLoadErrorIfNeeded() {
        // Nothing is shown if the dialog was dismissed before the request failed.
        if (isQrDialogVisible.value) {
            showSnackbar(
                message = MessageText.QrCodeLoadFailed,
                icon = AppIcon.CLOSE_FILL
            )
        }
    }

    /**
     * While the exit dialog is open, back only hides it. A second back press then pops the stack.
     */
    suspend fun onBackPressed() {
        if (state.value.isExitDialogVisible) {
            updateState { copy(isExitDialogVisible = false) }
            return
        }
        navigator.popBackStack()
    }

    override suspend fun onStart() {
        // Each call to onStart launches a fresh set of these coroutines, all on scopes built from
        // the current screenJob.
        CoroutineScope(backgroundContext).launch {
            qrCode.collect { qr ->
                updateState { copy(qrCode = qr) }
            }
        }
        CoroutineScope(backgroundContext).launch {
            isLoading.collect { loading ->
                updateState { copy(isLoading = loading) }
            }
        }
        CoroutineScope(backgroundContext).launch {
            isRefreshing.collect { refreshing ->
                updateState { copy(isRefreshing = refreshing) }
            }
        }
        CoroutineScope(backgroundContext).launch {
            selectedPupId.collect { pupId ->
                updateState { copy(selectedPupId = pupId) }
            }
        }
        CoroutineScope(backgroundContext).launch {
            updateState { copy(isPriviRixEnabled = isPupTaresDefectsEnabled) }
        }
        // Checked once, before the launch. If a value is set between this check and the lookup
        // finishing, the repository's id overwrites it.
        if (selectedPupId.value == null) {
            CoroutineScope(backgroundContext).launch {
                selectedPupId.value = officeRepository.getOfficeId()
            }
        }
        // The task's status as the backend holds it now; its time left counts down while the
        // screen is shown, as the twin SC-to-SC loading counts it.
        CoroutineScope(backgroundContext).launch {
            // A null status starts no timer, so leftTimeTimer keeps its earlier value.
            shipmentRepository.getTaskStatus()?.let { syncTimer(it) }
        }
        // Only ever sets the flag to true. SwipeLeftEvent is what clears it.
        CoroutineScope(backgroundContext).launch {
            loadingDataSource.isGateReserveTimeRunningOut.collect { runningOut ->
                if (runningOut) updateState { copy(isGateReserveTimeRunningOut = true) }
            }
        }
    }

    /** The time left of the task's status (milliseconds), counted down each second. */
    private suspend fun syncTimer(status: CurrentTaskStatus) {
        // Example: clock at 10_000 and timeLeft 5_000 give a deadline of 15_000. At 12_300 the
        // state shows 2_700 left.
        val deadline = clock.now() + status.timeLeft
        // A nonzero fullTimeTimer is kept, so a repeated onStart does not reset the total to a
        // smaller remaining time.
        updateState { copy(fullTimeTimer = if (fullTimeTimer == 0L) status.timeLeft else fullTimeTimer) }
        do {
            // Clamped so the display never goes negative. The last pass writes 0, waits one more
            // second and then ends the loop.
            val left = (deadline - clock.now()).coerceAtLeast(0L)
            updateState { copy(leftTimeTimer = left) }
            delay(1000)
        } while (left > 0)
    }

    /**
     * An action matching none of the branches below does nothing.
     */
    override suspend fun handleEvent(action: ScreenAction) {
        when (action) {
            is OnFinishLoadingClick -> {
                // The two lambdas switch isLoading on and off, and the onStart collector passes
                // that to the state.
                PupLoadingFinish.finish(
                    officeRepository,
                    shipmentRepository,
                    eventTracker,
                    { isLoading.value = true },
                    { isLoading.value = false }
                )
            }

            is OnScanComplete -> {
                // Only the primary button has a handler here: it pops the screen. Continue just
                // closes the sheet.
                showBottomSheet(
                    title = TitleText.ScanCompleteTitle,
                    subtitle = SubtitleText.ScanCompleteSubtitleLong,
                    icon = AppIcon.SCANNER_V2,
                    iconStyle = IconStyle.SECONDARY,
                    primaryButtonText = ButtonText.Complete,
                    tag = "STPScanCompleteBS",
                    onPrimaryButtonClick = { navigator.popBackStack() },
                    secondaryButtonText = ButtonText.Continue,
                    secondaryButtonStyle = ButtonStyle.Secondary
                )
            }

            is OnScanClick -> {
                onScanClick()
            }

            is TabChangedEvent -> {
                updateState { copy(selectedTabIndex = action.index) }
            }

            is OnQrClick -> {
                // Each id goes through Kotlin's nullable toString, so a missing user or profile
                // field is logged as the text "null". getCurrentUser is called once per field.
                val userId = userRepository.getUserId().toString()
                val driverId = userRepository.getCurrentUser()?.profile?.driverId.toString()
                val supplierId = userRepository.getCurrentUser()?.profile?.supplierId.toString()
                val employeeId = userRepository.getCurrentUser()?.profile?.employeeId.toString()
                val prileria = prileriaRepository.getPrileriaId().toString()
                val params = mapOf(
                    "supplier_id" to supplierId,
                    "employee_id" to employeeId,
                    "user_id" to userId,
                    "prileria_id" to prileria,
                    "driver_id" to driverId
                )
                println("\ud83d\udcca Analytics Event: pup_loading_qr_click with params: $params")
                analyticsLogger.wbAnalytics.value.logEvent("pup_loading_qr_click", params)
                // This only makes the dialog visible. The QR request starts later, on
                // OnQrDialogShown.
                isQrDialogVisible.update { true }
            }

            is OnPriviRixClick -> {
                // Uses the ids last set by the task collector, which are 0 while no task has
                // arrived.
                navigator.navigate(PriviRixScreen(prileriaId, officeId, null, null, null))
            }

            is OnPriviRixOnboardingShown -> {
                // Persisted first, so the flag survives a new instance. The flow update then
                // reaches the state through the init collector.
                preferenceStore.setBoolean(ConfigKey.IS_TARES_DEFECT_ONBOARDING_SHOWN, true)
                isPriviRixOnboardingShown.update { true }
            }

            // The gate reserve rules, the notice that the reservation's time runs out and
            // rejecting the task while it is only accepted, as in the twin SC-to-SC loading.
            is RejectTaskEvent -> playerController.handleRejectTask()
            is ReserveRulesEvent -> updateState { copy(isShowGateReserveRules = true) }
            is RetryEvent -> updateState { copy(isShowGateReserveRules = false) }
            is SwipeRightEvent -> navigator.handleEffect(NotificationCenter(NotificationCenterSteps.Support))
            is SwipeLeftEvent -> updateState { copy(isGateReserveTimeRunningOut = false) }

            is OnQrDialogDismiss -> {
                // dynamicQrLoading stays true, so showing the dialog again does not request a new
                // QR. The state keeps the last qrCode.
                isQrDialogVisible.update { false }
            }

            is OnQrDialogShown -> {
                startDynamicQr()
            }

            is ShowInfoDialog -> {
                infoDialog.update {
                    // Replaces any dialog already shown. OnInfoDialogDismiss clears it back to
                    // null.
                    InfoDialogState(action.title, action.message, action.confirmText, action.dismissText)
                }
            }

            is OnOpenItemsClick -> {
                // Only the item ids are passed on, in the same order as the items.
                val ids = action.items.map { item -> item.id }
                navigator.navigate(ItemsScreen(ids))
            }

            is OnExitClick -> {
                updateState { copy(isExitDialogVisible = true) }
            }

            is OnExitDialogDismiss -> {
                updateState { copy(isExitDialogVisible = false) }
            }

            is OnExitConfirm -> {
                // Clears every back stack and starts over from the tabs screen on MainTab.
                navigator.replaceStacks(arrayOf(TabsScreen(MainTab)), null)
            }

            is OnExitDialogCancel -> {
                // Has the same effect as OnExitDialogDismiss.
                updateState { copy(isExitDialogVisible = false) }
            }

            is OnInfoDialogDismiss -> {
                infoDialog.update { null }
            }
        }
    }

    private suspend fun onScanClick() {
        val userId = userRepository.getUserId().toString()
        val driverId = userRepository.getCurrentUser()?.profile?.driverId.toString()
        val supplierId = userRepository.getCurrentUser()?.profile?.supplierId.toString()
        val employeeId = userRepository.getCurrentUser()?.profile?.employeeId.toString()
        val prileria = prileriaRepository.getPrileriaId().toString()
        val params = mapOf(
            "supplier_id" to supplierId,
            "employee_id" to employeeId,
            "user_id" to userId,
            "prileria_id" to prileria,
            "driver_id" to driverId
        )
        println("\ud83d\udcca Analytics Event: pup_loading_scan_click with params: $params")
        // Uses the same parameter set as the QR click event. The five keys are user_id, driver_id,
        // supplier_id, employee_id and prileria_id.
        analyticsLogger.wbAnalytics.value.logEvent("pup_loading_scan_click", params)

        // Reads the pick-up point the init collector put in the state. While no task has been
        // collected, office keeps its initial value.
        val pupId = state.value.office.id
        // Rebuilt from the state's boxes, which hold each office's address, reservedBoxes and id.
        val items = state.value.boxes.map { box -> ScanItem(box.name, box.count, box.id) }
        navigator.navigate(ScannerScreen(pupId, items, isFirstScan))
        // Cleared after navigating, so every later scan opens the scanner with false.
        isFirstScan = false
    }

    // The dynamic QR request is started only once.
    private suspend fun startDynamicQr() {
        // compareAndSet flips the flag atomically, so only the first OnQrDialogShown starts a
        // request. The flag stays set after an error too, so a failed load is not retried by this
        // instance.
        if (dynamicQrLoading.compareAndSet(false, true)) {
            executeRequest(
                RequestType.DYNAMIC_QR,
                { qrRepository.getDynamicQr() },
                onSuccess = { qr -> qrCode.value = qr as String? },
                onError = { showQrLoadErrorIfNeeded() }
            )
        }
    }
}
