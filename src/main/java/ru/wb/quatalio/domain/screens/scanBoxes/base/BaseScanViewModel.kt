/*
 * Drives a box-scanning screen, where results from the camera, hand input or a Bluetooth scanner
 * all pass through handleScanResult. That path validates the code, checks its box type against the
 * screen's type, builds a BoxModel and stores it unless it is a double. When the screen becomes
 * visible, permissions are requested and a combined flow of stored boxes, found devices, flash and
 * both permission states keeps the view state in sync. Each scan outcome plays a sound and shows a
 * transient ERROR, DOUBLE_SCAN or SUCCESS state before going back to SCANNING. Subclasses can gate
 * saving through checkAfterSave and change the box source through getBoxes.
 */
package ru.wb.quatalio.domain.screens.scanBoxes.base

import io.github.aakira.napier.Napier

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

import ru.wb.quatalio.data.platformApi.services.permissons.PermissionsManager
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.contracts.system.PermissionStates
import ru.wb.quatalio.domain.contracts.system.WBPermissions
import ru.wb.quatalio.domain.contracts.system.WBSounds
import ru.wb.quatalio.domain.entities.components.wbCamera.WBCameraViewAction
import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.ScanMode
import ru.wb.quatalio.domain.entities.model.ScanState
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.changeFlashState
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.requestPermissionFromManager
import ru.wb.quatalio.domain.useCases.showSnackbar
import ru.wb.quatalio.domain.useCases.boxes.addBoxToCash
import ru.wb.quatalio.domain.useCases.boxes.isDoubleBox
import ru.wb.quatalio.domain.useCases.boxes.showIncorrectBoxTypeDialog
import ru.wb.quatalio.domain.useCases.boxes.validateScanBoxByType
import ru.wb.quatalio.domain.useCases.boxes.ValidatorQrCode
import ru.wb.quatalio.domain.useCases.time.getCurrentTime

/**
 * Generic over VS so subclasses keep their own view state, while every base field change goes
 * through copyBaseScanState and boxes are built with createBoxModel.
 */
abstract class BaseScanViewModel<VS : BaseScanViewState>(
    services: ServicesContract,
    initViewState: VS,
) : BaseViewModel<VS>(
    services,
    initViewState
),
    CopyScanBoxesState<VS>,
    CreateBoxModel {

    /**
     * Holds the combined subscription so onClear can cancel it; subscribe reassigns it on each
     * onVisible.
     */
    private var subscribeJob: Job? = null

    override suspend fun reducer(intent: ViewIntent) {
        // Camera and hand-input results share one handler, so both get the same validation, type
        // check and double check.
        when (intent) {
            is BaseScanViewIntent.OnCameraPermission -> requestPermissionFromManager(WBPermissions.CAMERA)
            is BaseScanViewIntent.OnSelectScanMode -> changeScanMode(scanMode = intent.mode)
            is BaseScanViewIntent.OnHandInputScanResult -> handleScanResult(scan = intent.scan)
            is BaseScanViewIntent.OnCameraScanResult -> handleScanResult(scan = intent.scan)
            is BaseScanViewIntent.OnChangeFlashStateChange -> changeFlashState()
            is BaseScanViewIntent.OnBack -> back()
            is BaseScanViewIntent.OnClickBluetoothDevice -> connectBluetoothDevice(deviceId = intent.deviceId)
            is BaseScanViewIntent.OnStopCameraSession -> launchAction(action = WBCameraViewAction.StopSession)
        }
    }

    // region vm actions
    override suspend fun onVisible() {
        super.onVisible()
        // Permissions are requested before subscribing; the subscription reads permission states
        // from PermissionsManager flows, so a later grant still reaches the view state.
        requestPermissions()
        subscribe()
    }

    private suspend fun subscribe() {
        // combine emits only after every source has emitted once, then again on any change, and
        // each emission rewrites boxes, devices, flash and camera permission together.
        subscribeJob = combine(
            getBoxes(),
            services.bluetooth.foundedDevices,
            services.flash.isFlash,
            PermissionsManager.cameraPermissionState,
            PermissionsManager.bluetoothPermissionState,
        ) { dbo, devices, flash, cameraPermissionState, bluetoothPermissionState ->
            Napier.d("BaseScanViewModel.subscribe(): cameraPermissionState=$cameraPermissionState")
            updateState {
                it.copyBaseScanState(
                    bluetoothDevices = devices,
                    flash = flash,
                    boxes = dbo.map(BoxModel::toViewState),
                    cameraPermission = cameraPermissionState == PermissionStates.Granted
                )
            }
            // Runs on every emission while Bluetooth is granted, so devices are uploaded and the
            // scan-result callback is registered again whenever any source changes, such as a
            // newly saved box.
            if (bluetoothPermissionState == PermissionStates.Granted) {
                services.bluetooth.uploadDevices()
                services.bluetooth.subscribeOnScanResult(::handleScanResult)
            }
        }.launchIn(visibleViewModelScope)
    }

    private suspend fun connectBluetoothDevice(deviceId: String) {
        // Without Bluetooth permission the intent is ignored: no connect call and the scan mode
        // stays unchanged.
        if (PermissionsManager.bluetoothPermissionState.value == PermissionStates.Granted) {
            services.bluetooth.connect(name = deviceId)
            updateState {
                it.copyBaseScanState(
                    scanMode = ScanMode.BLUETOOTH
                )
            }
        }
    }

    /**
     * The default saves at once; an override gets the scanned transfer id and decides whether and
     * when to call addToCash, which builds and stores the box.
     */
    protected open suspend fun checkAfterSave(id: Long, addToCash: suspend () -> Unit) {
        addToCash()
    }

    private suspend fun addBox(box: BoxModel) {
        val transferId = box.transferBoxId
        val type = viewState.value.type
        // Doubles are checked by transfer id within the screen's box type; a double is only logged
        // and signalled, never saved.
        if (isDoubleBox(boxId = transferId, boxType = type)) {
            services.fileManager.saveMassageLog("Try add box ${box.transferBoxId}: is double")
            onScanDouble()
        } else {
            // LOADING is shown while the box is stored, then onScanSuccess moves through SUCCESS
            // back to SCANNING.
            updateState { it.copyBaseScanState(scanState = ScanState.LOADING) }
            addBoxToCash(boxModel = box, type = viewState.value.type)
            onScanSuccess()
        }
    }

    private suspend fun changeScanMode(scanMode: ScanMode) {
        updateState { it.copyBaseScanState(scanMode = scanMode) }
    }

    suspend fun handleScanResult(scan: String) {
        // Empty input skips validation and only shows a snackbar; a non-empty code that fails
        // validation goes to onScanError.
        if (scan.isNotEmpty()) {
            when (val stateCode = ValidatorQrCode.validate(value = scan)) {
                is ValidatorQrCode.StateQRCode.ErrorCode -> {
                    onScanError()
                }

                is ValidatorQrCode.StateQRCode.ValidCode -> {
                    val type = viewState.value.type
                    // The type decoded from the code must fit the screen's type; on a mismatch the
                    // error sound and about one second of ERROR come first, then the dialog.
                    val isValidBoxType = validateScanBoxByType(type, stateCode.type)
                    if (!isValidBoxType) {
                        onScanError()
                        showIncorrectBoxTypeDialog()
                    }else {
                        // The box is built inside the lambda, so nothing is created unless
                        // checkAfterSave calls it, and the type is read from the view state at
                        // that moment.
                        checkAfterSave(stateCode.transferId) {
                            val box = createBoxModel(
                                dstOfficeId = stateCode.dstOfficeId,
                                type = viewState.value.type,
                                boxId = stateCode.transferId,
                                scannedDate = getCurrentTime(),
                                itemType = stateCode.type
                            )
                            addBox(box)
                        }
                    }
                }
            }

        } else showSnackbar("Не удалось распознать код")
        // Reached after every outcome only once the feedback delays have finished, so in camera
        // mode the next session starts with the state already back at SCANNING.
        if (viewState.value.scanMode == ScanMode.CAMERA) launchAction(action = WBCameraViewAction.StartSession) // start next session
    }

    protected suspend fun onScanError() {
        services.sound.playSound(WBSounds.ErrorScan)
        updateState { it.copyBaseScanState(scanState = ScanState.ERROR) }
        // The caller stays suspended for about 1000 ms, which holds back the camera restart in
        // handleScanResult.
        withContext(Dispatchers.IO) { delay(1000) }
        updateState { it.copyBaseScanState(scanState = ScanState.SCANNING) }
    }

    private suspend fun onScanDouble() {
        services.sound.playSound(WBSounds.ErrorScan)
        updateState { it.copyBaseScanState(scanState = ScanState.DOUBLE_SCAN) }
        withContext(Dispatchers.IO) { delay(1000) }
        updateState { it.copyBaseScanState(scanState = ScanState.SCANNING) }
    }

    protected suspend fun onScanSuccess() {
        services.sound.playSound(WBSounds.SuccessScan)
        updateState { it.copyBaseScanState(scanState = ScanState.SUCCESS) }
        withContext(Dispatchers.IO) { delay(1000) }
        updateState { it.copyBaseScanState(scanState = ScanState.SCANNING) }
        // This second delay keeps the caller suspended a further second after SCANNING, so a
        // successful camera scan waits about 2000 ms before the next session.
        withContext(Dispatchers.IO) { delay(1000) }
    }

    private suspend fun requestPermissions() {
        requestPermissionFromManager(WBPermissions.CAMERA)
        requestPermissionFromManager(WBPermissions.BLUETOOTH)
    }

    // endregion

    protected open fun getBoxes(
        userId: Long = getUserId(),
        type: BoxType = viewState.value.type,
    ): Flow<List<BoxModel>> {
        // Defaults are evaluated per call from the current user and view state; subscribe passes
        // none, so the flow follows the type at subscription time.
        return services.boxesDataBase.getBoxesFlow(
            userId = userId,
            boxType = type
        )
    }

    override fun onClear() {
        // Cancelling stops the combined flow, including its repeated Bluetooth calls, before the
        // base class clears up.
        subscribeJob?.cancel()
        subscribeJob = null
        super.onClear()
    }
}
