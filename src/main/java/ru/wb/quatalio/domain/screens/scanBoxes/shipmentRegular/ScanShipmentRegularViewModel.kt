/*
 * Drives box scanning for a regular shipment on top of BaseScanViewModel, which calls back into
 * createBoxModel, copyBaseScanState and checkAfterSave. On creation it fetches the boxes allowed
 * for the current task's warehouse and offices into the local available-box store. checkAfterSave
 * later accepts a scanned id only if that store holds it. The first accepted box is registered
 * with the server against the task's shipment, and the shipment's boxes are then pulled back and
 * stored as synced; later boxes go straight to the cache callback. While the screen is visible,
 * timer ticks and task status titles are copied into the state.
 */
package ru.wb.quatalio.domain.screens.scanBoxes.shipmentRegular

import kotlinx.coroutines.launch

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.model.AddBoxByShipment
import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.entities.model.BoxStatus
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.Device
import ru.wb.quatalio.domain.entities.model.ScanMode
import ru.wb.quatalio.domain.entities.model.ScanState
import ru.wb.quatalio.domain.entities.model.TransferItemType
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.res.WBStringShipment
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.screens.scanBoxes.base.BaseScanViewModel
import ru.wb.quatalio.domain.screens.scanBoxes.base.BoxViewState
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.domain.useCases.showSnackbar
import ru.wb.quatalio.domain.useCases.task.statusTask
import ru.wb.quatalio.domain.useCases.task.subscribeOnStatusTask
import ru.wb.quatalio.domain.useCases.task.updateCurrentTask
import ru.wb.quatalio.domain.useCases.time.getCurrentTime
import ru.wb.quatalio.domain.useCases.time.subscribeOnTimerNewValue
import ru.wb.quatalio.utils.modify
import ru.wb.quatalio.utils.toHHMMSS

/**
 * warehouseId becomes the source office of every box built here; offices seed the initial state,
 * and their count is passed to the loading scheme screen.
 */
class ScanShipmentRegularViewModel(
    services: ServicesContract,
    private val warehouseId: Long,
    private val offices: List<ScanShipmentRegularViewState.Office>
) : BaseScanViewModel<ScanShipmentRegularViewState>(
    services = services,
    initViewState = ScanShipmentRegularViewState.init(offices)
) {
    companion object {
        const val stateKey: String = "ShipmentRegularViewModel"
    }

    init {
        // Runs once per instance, and the fetch is launched asynchronously, so it may still be in
        // flight when the first scans arrive.
        getAvailableBoxes()
    }

    override suspend fun onVisible() {
        // Base visibility handling runs first; the subscriptions then keep timer, formatted by
        // toHHMMSS, and timerTitle in step with their sources.
        super.onVisible()
        subscribeOnTimerNewValue { value ->
            updateState { copy(timer = value.toHHMMSS()) }
        }
        subscribeOnStatusTask { title ->
            updateState { copy(timerTitle = title) }
        }
    }

    override suspend fun reducer(viewIntent: ViewIntent) {
        // The parent handles shared intents first; the when below reacts only to this screen's two
        // intents, and any other intent passes through it with no effect.
        super.reducer(viewIntent)
        when (viewIntent) {
            is ScanShipmentRegularViewIntent.ChangeBoxesListExpandedState -> {
                // modify flips isExpandedBoxesList only on entries whose officeId equals the
                // intent id; update receives a nullable item, hence the safe call.
                val list = viewState.value.getOfficesWithBoxes().modify(
                    condition = { it.officeId == viewIntent.id },
                    update = { it?.copy(isExpandedBoxesList = !it.isExpandedBoxesList) }
                )
                // The updated list is written to items, while it was read from getOfficesWithBoxes().
                updateState { copy(items = list) }
            }
            is ScanShipmentRegularViewIntent.OnClickToScheme -> goToScheme()
        }
    }

    override fun createBoxModel(
        dstOfficeId: Long?,
        type: BoxType,
        boxId: Long,
        scannedDate: String,
        itemType: TransferItemType
    ): BoxModel {
        // Logs the destination office of the box being built.
        services.fileManager.saveMassageLog("create model: $dstOfficeId")
        // srcOfficeId is always the warehouse from the constructor, and status keeps BoxModel's
        // default.
        return BoxModel(
            transferBoxId = boxId,
            dstOfficeId = dstOfficeId,
            srcOfficeId = warehouseId,
            itemType = itemType,
            scannedDate = scannedDate
        )
    }

    override fun ScanShipmentRegularViewState.copyBaseScanState(
        progress: Boolean,
        subtitle: String,
        scanMode: ScanMode,
        cameraPermission: Boolean,
        scanState: ScanState,
        countAvailableBoxes: Int,
        countScannedBoxes: Int,
        bluetoothDevices: List<Device>,
        flash: Boolean,
        boxes: List<BoxViewState>
    ): ScanShipmentRegularViewState {
        // Rebuilds the screen state from the base fields, while timer, timerTitle and items are
        // carried over from the current state so that base updates do not reset them.
        return ScanShipmentRegularViewState(
            progress = progress,
            subtitle = subtitle,
            scanMode = scanMode,
            cameraPermission = cameraPermission,
            scanState = scanState,
            countAvailableBoxes = countAvailableBoxes,
            bluetoothDevices = bluetoothDevices,
            boxes = boxes,
            flashState = flash,
            type = type,
            timer = viewState.value.timer,
            timerTitle = viewState.value.timerTitle,
            items = viewState.value.items,
        )
    }

    private suspend fun goToScheme() {
        navigate(
            to = NavRouts.BoxesLoadingSchemaScreen(offices.size)
        )
    }

    private fun getAvailableBoxes() {
        viewModelScope.launch {
            // When offline, nothing is fetched and the available-box store keeps its previous
            // contents.
            if (!services.connectivity.isConnected) return@launch
            val task = services.taskDataBase.getCurrentTask(getUserId())
            // A null task, a missing warehouse or a warehouse id of 0 skips the fetch entirely.
            if (task?.warehouse != null && task.warehouse.id != 0L) {
                request(
                    function = {
                        services.offices.getAvailableBoxes(
                            warehouseId = task.warehouse.id,
                            officeIds = task.offices.map { it.officeId },
                            taskType = task.type
                        )
                    },
                    onSuccess = { services.availableBoxDatabaseService.addBoxes(it) }
                )
            }
        }
    }

    /**
     * Checks run in order: the id must be in the available store, otherwise a scan error is
     * raised; once any box is already listed, the id only goes to addToCash; only the first box
     * needs the network.
     */
    override suspend fun checkAfterSave(id: Long, addToCash: suspend () -> Unit) {
        val availableBoxes = services.availableBoxDatabaseService.getBoxes()
        if (!availableBoxes.contains(id)) {
            onScanError()
            return
        }
        // Example: with one box already in state, a second valid id skips the server and just runs
        // addToCash.
        if (viewState.value.boxes.isNotEmpty()) {
            addToCash()
            return
        }
        if (!services.connectivity.isConnected) {
            // For the first box, going offline shows an alert, and the box is neither saved nor
            // reported as failed.
            showSnackbar(string(WBStringShipment.ScanFirstBoxAlert()))
            return
        }
        val task = services.taskDataBase.getCurrentTask(getUserId())
        // With no current task, nothing is sent and neither success nor error is signalled.
        task?.let {
            // Progress is copied into the state while the request runs; on failure, the code and
            // message are shown in an error snackbar and the scan is reported as failed.
            request(
                function = {
                    services.tender.addBoxByShipment(
                        task.shipmentId,
                        AddBoxByShipment(transferBoxId = id)
                    )
                },
                onLoading = { progress -> updateState { copy(progress = progress) } },
                onSuccess = {
                    onScanSuccess()
                    updateCurrentTask { currentTask ->
                        statusTask(
                            { progress -> updateState { copy(progress = progress) } },
                            {
                                // Runs after the task is refreshed and its status is requested;
                                // boxes are pulled only when the refreshed task has a non-zero
                                // shipmentId.
                                if (currentTask != null && currentTask.shipmentId != 0L) {
                                    // Each returned box is stored with status SYNC_SUCCESS, the
                                    // current time as scannedDate and type SHIPMENT_REGULAR, so
                                    // local storage holds the server's list of the shipment's
                                    // boxes.
                                    request(
                                        function = { services.tender.getBoxesByShipment(currentTask.shipmentId) },
                                        onSuccess = { list ->
                                            list.forEach { box ->
                                                services.boxesDataBase.addBox(
                                                    box = BoxModel(
                                                        transferBoxId = box.transferBoxId,
                                                        dstOfficeId = box.officeId,
                                                        status = BoxStatus.SYNC_SUCCESS,
                                                        scannedDate = getCurrentTime()
                                                    ),
                                                    userId = getUserId(),
                                                    boxType = BoxType.SHIPMENT_REGULAR
                                                )
                                            }
                                        }
                                    )
                                }
                            }
                        )
                    }
                },
                onError = { msg, code ->
                    showSnackbar("${code}. $msg", isError = true)
                    onScanError()
                }

            )
        }
    }


}
