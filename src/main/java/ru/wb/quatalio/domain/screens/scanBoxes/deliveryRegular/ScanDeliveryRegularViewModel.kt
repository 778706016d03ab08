/*
 * Drives the box-scanning screen for a regular delivery to one office by extending the shared scan
 * view model with office-specific rules. Each box model built here is bound to the screen's
 * officeId, and the box list shown is read from the database filtered by that office. After a
 * save, boxes that belong to another office or to no loaded box are added only after the user
 * confirms. On start and on each visit it loads whether returns are allowed and the office's
 * EvveLin access into the view state, which copyBaseScanState keeps when the base class rewrites
 * shared fields.
 */
package ru.wb.quatalio.domain.screens.scanBoxes.deliveryRegular

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.Device
import ru.wb.quatalio.domain.entities.model.EvveLinAccess
import ru.wb.quatalio.domain.entities.model.ScanMode
import ru.wb.quatalio.domain.entities.model.ScanState
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.TransferItemType
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.res.WBStringButton
import ru.wb.quatalio.domain.res.WBStringDelivery
import ru.wb.quatalio.domain.res.WBStringDialog
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.screens.scanBoxes.base.BaseScanViewIntent
import ru.wb.quatalio.domain.screens.scanBoxes.base.BaseScanViewModel
import ru.wb.quatalio.domain.screens.scanBoxes.base.BoxViewState
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.domain.useCases.showCancelYesDialog
import ru.wb.quatalio.domain.useCases.showDefaultInfoDialog
import ru.wb.quatalio.domain.useCases.showSnackbar
import ru.wb.quatalio.domain.useCases.boxes.addBoxToCash
import ru.wb.quatalio.domain.useCases.boxes.showIncorrectBoxTypeDialog
import ru.wb.quatalio.domain.useCases.boxes.validateScanBoxByType
import ru.wb.quatalio.domain.useCases.boxes.ValidatorQrCode
import ru.wb.quatalio.domain.useCases.lock.tryConnectToQLock
import ru.wb.quatalio.domain.useCases.sync.sendRegularDeliveryScanBoxToServer
import ru.wb.quatalio.domain.useCases.task.getCurrentTask
import ru.wb.quatalio.domain.useCases.time.getCurrentTime

/**
 * countAvailableBoxes only seeds the initial state, isAvia selects the hand-input path, and ttnId
 * is used only when an avia hand-entered box is sent to the server.
 */
class ScanDeliveryRegularViewModel(
    services: ServicesContract,
    private val officeId: Long,
    countAvailableBoxes: Int,
    private val isAvia: Boolean,
    private val ttnId: Long,
) : BaseScanViewModel<ScanDeliveryRegularViewState>(
    services,
    ScanDeliveryRegularViewState.init(countAvailableBoxes),
) {

    companion object {
        const val stateKey = "ScanDeliveryRegularViewModel"
    }

    /**
     * Ignores dstOfficeId, type and scannedDate and always assigns this screen's officeId, so a
     * scanned box is bound to the current office whatever its code says.
     */
    override fun createBoxModel(dstOfficeId: Long?, type: BoxType, boxId: Long, scannedDate: String, itemType: TransferItemType): BoxModel {
        return BoxModel(
            transferBoxId = boxId,
            dstOfficeId = officeId,
            itemType = itemType,
        )
    }

    /**
     * Reads every stored box of the current type, not just this office's, so it can tell a box
     * from another office apart from an unknown one. Example: with officeId 10 and box 5 stored
     * with dstOfficeId 12, the first check fails, the second matches, and the other-office dialog
     * is shown.
     */
    override suspend fun checkAfterSave(id: Long, addToCash: suspend () -> Unit) {
        val boxes = services.boxesDataBase.getBoxesList(getUserId(), viewState.value.type)
        val currentOfficeBoxes = boxes.filter { it.dstOfficeId == officeId }
        // Box already listed for this office: add it without asking.
        if (currentOfficeBoxes.any { it.transferBoxId == id }) {
            addToCash()
        } else if (boxes.any { it.transferBoxId == id }) {
            // addToCash runs only if the user confirms; cancelling leaves the box out of the
            // cache.
            showCancelYesDialog(
                title = string(WBStringDialog.Attention()),
                message = "Коробка №$id принадлежит другому офису. Вы точно хотите её добавить к офису $officeId?",
                listener = { confirm -> if (confirm) addToCash() },
            )
        } else {
            // The box is in no stored list, so the dialog says it is not on this waybill.
            showCancelYesDialog(
                title = string(WBStringDialog.Attention()),
                message = "Коробка №$id не принадлежит данному путевому листу.\nВы точно хотите её добавить к офису $officeId?",
                listener = { confirm -> if (confirm) addToCash() },
            )
        }
    }

    /**
     * Restricting the flow to officeId keeps the displayed list in line with the first branch of
     * checkAfterSave.
     */
    override fun getBoxes(userId: Long, type: BoxType): Flow<List<BoxModel>> =
        services.boxesDataBase.getBoxesFlowByDstOfficeId(userId, type, officeId)

    init {
        viewModelScope.launch {
            val currentTask = getCurrentTask()
            // A null task leaves this false, so returns stay available unless the current task is
            // TO_WAREHOUSE.
            val isNotAvailableReturnBoxes = currentTask?.type == TaskType.TO_WAREHOUSE

            updateState { it.copy(isAvailableReturnBoxes = !isNotAvailableReturnBoxes) }
        }
    }

    override suspend fun onVisible() {
        super.onVisible()
        // The request runs in its own coroutine, so onVisible returns without waiting for the
        // network; it runs again on every visit and replaces the stored access.
        viewModelScope.launch {
            request(
                function = { services.evveLin.getEvveLinAccess(officeId.toInt()) },
                onSuccess = { result ->
                    updateState { it.copy(evveLinAccess = result) }
                },
                onError = { _, _ ->
                    updateState { it.copy(evveLinAccess = EvveLinAccess.None) }
                },
            )
        }
    }

    override suspend fun reducer(viewIntent: ViewIntent) {
        // Base intents are handled first, so shared scan behaviour runs before the
        // delivery-specific checks below.
        super.reducer(viewIntent)

        if (viewIntent is ScanDeliveryRegularViewIntent.OnClickToReturnBoxes) {
            navigate(
                to = NavRouts.ScanDeliveryRegularReturnScreen(officeId),
                popBackStack = NavRouts.DeliveryScreen::class.simpleName,
            )
            return
        }

        if (viewIntent is ScanDeliveryRegularViewIntent.OnClickEvveLin) {
            // The access comes from the intent, not from the view state, so the caller passes the
            // value it shows.
            when (val evveLinAccess = viewIntent.evveLinAccess) {
                is EvveLinAccess.Code -> {
                    // An empty code shows no dialog.
                    if (evveLinAccess.code.isEmpty()) return
                    showDefaultInfoDialog(
                        title = string(WBStringDelivery.EvveLinCode()),
                        message = evveLinAccess.code,
                        buttonText = string(WBStringButton.Ok()),
                    )
                }

                is EvveLinAccess.Link -> {
                    // The progress flag is driven by the callback, so the UI shows a loader while
                    // the connection attempt runs.
                    tryConnectToQLock(officeId, evveLinAccess) { inProgress ->
                        updateState { it.copy(progress = inProgress) }
                    }
                }

                else -> return
            }
        }

        // Reached only for intents not handled above, because the two earlier branches return or
        // do not match.
        if (viewIntent is ScanDeliveryRegularViewIntent.OnHandInputScanResult) {
            handInputScan(viewIntent.scan)
        }
    }

    /**
     * Avia hand input is validated and sent here; all other hand input goes to the base class as
     * BaseScanViewIntent.OnHandInputScanResult.
     */
    private suspend fun handInputScan(scan: String) {
        if (isAvia) {
            if (scan.isNotEmpty()) {
                when (val codeState = ValidatorQrCode.validate(scan)) {
                    is ValidatorQrCode.StateQRCode.ErrorCode -> {
                        onScanError()
                    }
                    is ValidatorQrCode.StateQRCode.ValidCode -> {
                        // A code whose item type does not match the screen's box type is rejected
                        // with both the error feedback and a dialog.
                        if (!validateScanBoxByType(viewState.value.type, codeState.type)) {
                            onScanError()
                            showIncorrectBoxTypeDialog()
                            return
                        }
                        // Offline input is neither sent nor cached; only a snackbar is shown and
                        // the scan is dropped.
                        if (services.connectivity.isConnected) {
                            val boxModel = createBoxModel(
                                dstOfficeId = codeState.dstOfficeId,
                                type = viewState.value.type,
                                boxId = codeState.transferId,
                                scannedDate = getCurrentTime(),
                                itemType = codeState.type,
                            )
                            // The box is sent with ttnId before it is added to the local cache,
                            // and success feedback is given only after both calls return.
                            sendRegularDeliveryScanBoxToServer(boxModel, ttnId)
                            addBoxToCash(boxModel, viewState.value.type)
                            onScanSuccess()
                        } else {
                            showSnackbar(
                                "Отсутствует подключение к интернету!",
                                isError = true,
                            )
                        }
                    }
                }
            } else {
                // An empty avia input never reaches the validator.
                showSnackbar("Не удалось распознать код")
            }
        } else {
            pushIntent(BaseScanViewIntent.OnHandInputScanResult(scan))
        }
    }

    /**
     * Rebuilds this state from the base scan fields. countScannedBoxes is accepted but not
     * applied, and type is kept from this instance. isAvailableReturnBoxes, evveLinAccess and
     * evveLinCode are read from the current view state rather than from the receiver, so the values
     * set in init and onVisible survive base-class updates.
     */
    override fun ScanDeliveryRegularViewState.copyBaseScanState(
        progress: Boolean,
        subtitle: String,
        scanMode: ScanMode,
        cameraPermission: Boolean,
        scanState: ScanState,
        countAvailableBoxes: Int,
        countScannedBoxes: Int,
        bluetoothDevices: List<Device>,
        flash: Boolean,
        boxes: List<BoxViewState>,
    ): ScanDeliveryRegularViewState = copy(
        progress = progress,
        subtitle = subtitle,
        scanMode = scanMode,
        cameraPermission = cameraPermission,
        scanState = scanState,
        bluetoothDevices = bluetoothDevices,
        countAvailableBoxes = countAvailableBoxes,
        boxes = boxes,
        flashState = flash,
        type = this.type,
        isAvailableReturnBoxes = viewState.value.isAvailableReturnBoxes,
        evveLinAccess = viewState.value.evveLinAccess,
        evveLinCode = viewState.value.evveLinCode,
    )
}
