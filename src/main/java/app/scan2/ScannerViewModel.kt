package app.scan2

import androidx.lifecycle.viewModelScope
import app.jallavik.AnalyticsTracker
import app.bluetooth.DeviceConnectionManager
import app.connectivity.PermissionChecker
import app.connectivity.SoundPlayer
import app.connectivity.TorchController
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.veltavel.LocationRepository
import app.veltavel.CashOrderSyncer
import scanner.navigation.HandleScannerScreenScreen
import scanner.navigation.BluetoothSettingsScreen
import permissions.PermissionType
import app.model.SoundType
import clock.ClockProvider
import app.logging.Log2
import app.permissions.request.requestPermissionWithAction
import app.launchmode.Navigator
import app.common.logistics.domain.model.AppStoreStateHolder
import app.scan3.BoxCode
import app.scan3.LabeledValue
import app.scan3.MultiPackage
import app.scan3.Raw
import app.scan3.WbgiCode
import app.scan3.WbmpCode
import app.scan3.WctCode
import app.scan3.ScanSource
import app.scan3.ScanState
import app.tracking.AnalyticsContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ScannerViewModel(
    val navigator: Navigator,
    val flashController: TorchController,
    val featureFlags: ClockProvider,
    val permissionHandler: PermissionChecker,
    val scanFeedback: SoundPlayer,
    val settings: DeviceConnectionManager,
    val analyticsHolder: AnalyticsTracker,
    val userRepository: LocationRepository,
    val prileriaRepository: CashOrderSyncer,
) : BaseViewModel<ScannerViewState>(
    initialState = ScannerViewState(
        enableFlashlight = false,
        enableCamera = true,
        stickerNumber = "",
        stickerNumberBS = null,
        isCameraPermission = false,
        scanState = ScanState.SCANNING,
        byHandCode = "",
        isConnectedBLEDevice = false,
    ),
    stateKey = "Singleton/Scanner",
) {
    var lastScan: Pair<String, ScanSource>? = null

    // Scanned codes together with the way they were entered.
    val scans = MutableSharedFlow<Pair<String, ScanSource>>()

    init {
        viewModelScope.launch {
            // Only the latest scan is kept, so that the log lines in the feedback handlers can
            // show which code produced the result.
            scans.collect { scan -> lastScan = scan }
        }
        viewModelScope.launch {
            scans.map { it.first }.collect(scannerHandler)
        }
        viewModelScope.launch {
            flashController.torchStateOut.collect { isOn ->
                updateState { copy(enableFlashlight = isOn) }
            }
        }
        viewModelScope.launch {
            permissionHandler.observePermission(PermissionType.CAMERA).collect { (granted, _) ->
                updateState { copy(isCameraPermission = granted) }
            }
        }
        viewModelScope.launch {
            // Codes from the connected device go through the same handler as camera scans, so they
            // are tagged as CAMERA.
            settings.scannedCodes.collect { code -> handleEvent(CameraScanEvent(code)) }
        }
        viewModelScope.launch {
            featureFlags.syncTime()
        }
    }

    override suspend fun onStart() {
        // The sound is prepared on a separate scope built from backgroundContext, so onStart
        // returns without waiting for it and viewModelScope does not cancel it.
        CoroutineScope(screenJob).launch {
            scanFeedback.playSound(SoundType.Silence)
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is RequestCameraPermission -> {
                requestPermissionWithAction(PermissionType.CAMERA, permissionHandler) {
                    updateState { copy(isCameraPermission = true) }
                }
            }
            is StickerNumberChange -> {
                updateState { copy(stickerNumber = event.value) }
            }
            is HandInputChange -> {
                updateState { copy(byHandCode = event.value) }
            }
            is HideStickerNumberBS -> {
                updateState { copy(stickerNumberBS = null) }
            }
            is ConfirmStickerNumber -> {
                // Nothing is emitted unless a bottom sheet is open with a scan whose code parses
                // as a Long; otherwise the event is dropped and the sheet stays open.
                val code = state.value.stickerNumberBS?.shkId ?: return
                val number = code.toLongOrNull() ?: return
                // The original code text is emitted as scanned, so a code such as "007" keeps its
                // leading zeros.
                scanResults.emit(
                    MultiPackage(number, code, code, state.value.stickerNumber)
                )
                // The sheet is closed and the sticker number is reset only after the emit returns,
                // because MutableSharedFlow.emit suspends while a subscriber is still processing
                // it.
                updateState { copy(stickerNumberBS = null, stickerNumber = "") }
            }
            is ManualInputClick -> {
                // The start event is logged only when switching from the camera to hand input, not
                // when switching back.
                if (state.value.enableCamera) {
                    logManualInputEvent("scanner_manual_input_start")
                }
                // Hand input is cleared on every toggle, so text typed before switching away never
                // survives the switch.
                updateState { copy(enableCamera = !enableCamera, byHandCode = "") }
                // The torch is turned off in a separate coroutine, so the input toggle does not
                // wait for the controller.
                viewModelScope.launch {
                    flashController.setTorch(false)
                }
            }
            is TorchClick -> {
                // The new torch value is not set here; it comes back through the torchState
                // collector in init.
                flashController.setTorch(!state.value.enableFlashlight)
            }
            is CameraScanEvent -> {
                scans.emit(Pair(event.scan, ScanSource.CAMERA))
            }
            is HandInputSubmit -> {
                // The submit event is logged before the blank check, so empty submissions are
                // counted too.
                logManualInputEvent("scanner_manual_input_submit")
                val handInput = state.value.byHandCode
                // Blank input, such as only spaces, never reaches the scan stream.
                if (handInput.isBlank()) return
                scans.emit(Pair(handInput, ScanSource.BY_HAND))
            }
            is ShowStickerNumberBS -> {
                updateState { copy(stickerNumberBS = StickerNumberBSViewState(event.shkId)) }
            }
            is OpenScannerInfo -> {
                navigator.navigate(BluetoothSettingsScreen)
            }
            is ShowError -> {
                handleScanError(event.reason)
            }
            is DoubleScan -> {
                handleDoubleScan()
            }
            is ScanSuccess -> {
                handleScanSuccess()
            }
            is ScanRawSetting -> {
                scanRawEnabled = event.value
            }
            is OpenManualInput -> {
                logManualInputEvent("scanner_manual_input_start")
                navigator.navigate(HandleScannerScreenScreen)
                viewModelScope.launch {
                    updateState { copy(byHandCode = "") }
                }
            }
            is CameraPermissionDismiss -> {
                updateState { copy(isCameraPermission = false) }
            }
            is MessageWithIconEvent -> {
                emitWithDelay(MessageWithIconEffect(event.message, event.icon))
            }
        }
    }

    private suspend fun logManualInputEvent(eventName: String) {
        val userId = userRepository.getLastUpdateTime().toString()
        // When there is no user info, the safe call returns null and toString turns it into the
        // text "null" rather than an empty string.
        val driverId = userRepository.getLocations()?.info?.driverId.toString()
        val supplierId = userRepository.getLocations()?.info?.supplierId.toString()
        val employeeId = userRepository.getLocations()?.info?.driverEmployeeId.toString()
        val prileriaId = prileriaRepository.fetchTimestamp().toString()
        // The office and source screen fall back to an empty string when no analytics context is
        // set.
        val officeId = AnalyticsContext.current.value?.officeId ?: ""
        val sourceScreen = AnalyticsContext.current.value?.sourceScreen ?: ""
        val params = mapOf(
            "user_id" to userId,
            "driver_id" to driverId,
            "supplier_id" to supplierId,
            "employee_id" to employeeId,
            "prileria_id" to prileriaId,
            "office_id" to officeId,
            "source_screen" to sourceScreen,
        )
        println("\ud83d\udcca Analytics Event: $eventName with params: $params")
        analyticsHolder.wbAnalytics.value.logEvent(eventName, params)
    }

    suspend fun handleDoubleScan() {
        Log2.d("SCANNER --> DOUBLE: ${lastScan?.first}: ")
        scanFeedback.playSound(SoundType.ErrorScan)
        updateState { copy(scanState = ScanState.DOUBLE_SCAN) }
        // The DOUBLE state is shown for 300 ms and then the screen returns to SCANNING; a new
        // result during the delay can be overwritten when the delay ends.
        delay(300L)
        updateState { copy(scanState = ScanState.SCANNING) }
    }

    suspend fun handleScanError(message: String) {
        Log2.d("SCANNER --> ERROR: ${lastScan?.first}: $message")
        scanFeedback.playSound(SoundType.ErrorScan)
        updateState { copy(scanState = ScanState.ERROR) }
        delay(300L)
        updateState { copy(scanState = ScanState.SCANNING) }
    }

    suspend fun handleScanSuccess() {
        Log2.d("SCANNER --> SUCCESS: ${lastScan?.first}: ")
        scanFeedback.playSound(SoundType.SuccessScan)
        updateState { copy(scanState = ScanState.SUCCESS) }
        delay(300L)
        updateState { copy(scanState = ScanState.SCANNING) }
    }

    public override fun onCleared() {
    }

    companion object {
        /**
         * This flow is held by the companion object, so it outlives any single ViewModel and every
         * collector of any instance sees every scan and every confirmed sticker.
         */
        @JvmField
        val scanResults = MutableSharedFlow<LabeledValue>()

        /** Raw mode (ScanRawSetting): a code that no rule takes goes on as Raw instead of being refused. */
        @Volatile
        var scanRawEnabled: Boolean = false

        /**
         * Turns each scanned code into its kind ([parseCode]) and hands it to the scanning screens
         * shown, the collectors of [scanResults]; a code that no rule takes is refused as the
         * scanning screens refuse one (ShowError to the scanner), or goes on as Raw in the raw mode.
         */
        @JvmField
        val scannerHandler = FlowCollector<String> { code ->
            val value = parseCode(code) ?: if (scanRawEnabled) Raw(code) else null
            if (value == null) BaseViewModel.postState("Singleton/Scanner", ShowError(code)) else scanResults.emit(value)
        }

        /**
         * The codes' rules (ValidatorQrCode of the earlier generation): `$1:…:id:office` a box with
         * its office ('d' in the code: no office), `WCT` a container, `WBMP` a marketplace pallet (its
         * fourth part), `GI` a WB-GI code, `id:office` or a plain id a box (office -1 when none); only
         * the digits count, and an id of none or more than 15 is refused (null).
         */
        fun parseCode(code: String): LabeledValue? {
            val parts = code.split(":")
            val (id, office, kind) = when {
                "\$1" in code -> Triple(parts.getOrNull(2), if ('d' in code) "" else parts.getOrNull(3), 0)
                "WCT" in code -> Triple(code, "", 1)
                "WBMP" in code -> Triple(parts.getOrNull(3), "", 2)
                "GI" in code -> Triple(code, "", 3)
                else -> Triple(parts[0], parts.getOrNull(1), 0)
            }
            val number = id?.filter { it in '0'..'9' }?.takeIf { it.length in 1..15 }?.toLong() ?: return null
            return when (kind) {
                1 -> WctCode(number, code)
                2 -> WbmpCode(number, code)
                3 -> WbgiCode(number, code)
                else -> BoxCode(number, code, office.orEmpty().filter { it in '0'..'9' }.toLongOrNull() ?: -1L)
            }
        }

        init {
            // The hardware scanner's key input (MainActivity's buffer, ended by Enter) and the raw
            // mode need no scanner screen: they are taken from the companion's first use (a scanning
            // screen reading scanResults, or ScanVisibilityLambda before it posts the raw mode), and
            // what is scanned reaches the screens that collect those. Both collectors are listening
            // before the first use returns.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                BaseViewModel.screenStateChannel.collect { (value, key) -> if (key == "Singleton/Scanner" && value is ScanRawSetting) scanRawEnabled = value.value }
            }
            scope.launch(start = CoroutineStart.UNDISPATCHED) { AppStoreStateHolder.keyInput.collect(scannerHandler) }
        }
    }
}
