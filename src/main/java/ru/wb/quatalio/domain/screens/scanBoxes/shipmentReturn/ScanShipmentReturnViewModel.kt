/*
 * Drives box scanning for returns from an office to a warehouse, building on the shared scan base.
 * It gives the base a way to rebuild this screen's own state type. It creates box records that
 * always run from officeId to warehouseId, and it lists boxes by that same warehouse destination.
 * When the screen becomes visible, it also feeds timer and task-status values into the state.
 */
package ru.wb.quatalio.domain.screens.scanBoxes.shipmentReturn

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.Device
import ru.wb.quatalio.domain.entities.model.ScanMode
import ru.wb.quatalio.domain.entities.model.ScanState
import ru.wb.quatalio.domain.entities.model.TransferItemType
import ru.wb.quatalio.domain.screens.scanBoxes.base.BaseScanViewModel
import ru.wb.quatalio.domain.screens.scanBoxes.base.BoxViewState
import ru.wb.quatalio.domain.useCases.task.subscribeOnStatusTask
import ru.wb.quatalio.domain.useCases.time.subscribeOnTimerNewValue
import ru.wb.quatalio.utils.toHHMMSS

import kotlinx.coroutines.flow.Flow

class ScanShipmentReturnViewModel(
    services: ServicesContract,
    private val officeId: Long,
    private val warehouseId: Long,
    countBoxes: Int,
) : BaseScanViewModel<ScanShipmentRegularReturnViewState>(
    services = services,
    initViewState = ScanShipmentRegularReturnViewState(
        countAvailableBoxes = countBoxes,
    ),
) {

    /**
     * The base only passes its own fields, so type, timer and timerTitle are copied from the
     * current state. Without this, each base update would reset them.
     */
    override fun ScanShipmentRegularReturnViewState.copyBaseScanState(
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
    ): ScanShipmentRegularReturnViewState {
        return ScanShipmentRegularReturnViewState(
            progress = progress,
            subtitle = subtitle,
            scanMode = scanMode,
            cameraPermission = cameraPermission,
            scanState = scanState,
            countAvailableBoxes = countAvailableBoxes,
            bluetoothDevices = bluetoothDevices,
            boxes = boxes,
            flashState = flash,
            type = this.type,
            timer = this.timer,
            timerTitle = this.timerTitle
        )
    }

    override fun createBoxModel(
        dstOfficeId: Long?,
        type: BoxType,
        boxId: Long,
        scannedDate: String,
        itemType: TransferItemType,
    ): BoxModel {
        // The dstOfficeId, type and scannedDate arguments are not used here. Destination is fixed
        // to warehouseId and source to officeId.
        return BoxModel(
            transferBoxId = boxId,
            dstOfficeId = warehouseId,
            srcOfficeId = officeId,
            itemType = itemType,
        )
    }

    override suspend fun onVisible() {
        // The base behaviour runs first, before this screen adds its timer and status
        // subscriptions.
        super.onVisible()
        subscribeOnTimerNewValue {
            // Each timer value is formatted with toHHMMSS before it is stored.
            updateState { state ->
                state.copy(timer = it.toHHMMSS())
            }
        }
        // Each status value is stored unchanged as the timer title.
        subscribeOnStatusTask {
            updateState { state ->
                state.copy(timerTitle = it)
            }
        }
    }

    override fun getBoxes(
        userId: Long,
        type: BoxType,
    ): Flow<List<BoxModel>> {
        // Filtering by warehouseId as destination matches the records built in createBoxModel, so
        // boxes scanned here appear in this flow.
        return services.boxesDataBase.getBoxesFlowByDstOfficeId(
            userId = userId,
            boxType = type,
            officeId = warehouseId,
        )
    }

    companion object {
        const val stateKey = "ShipmentReturnBoxes"
    }
}
