/*
 * Drives the scan screen for regular delivery returns at one office. It gives the base scan view
 * model this office's boxes as a Flow and builds the BoxModel for each scanned box. It also copies
 * updated base scan fields into this screen's own immutable state.
 */
package ru.wb.quatalio.domain.screens.scanBoxes.deliveryRegularReturn

import kotlinx.coroutines.flow.Flow
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.Device
import ru.wb.quatalio.domain.entities.model.ScanMode
import ru.wb.quatalio.domain.entities.model.ScanState
import ru.wb.quatalio.domain.entities.model.TransferItemType
import ru.wb.quatalio.domain.screens.scanBoxes.base.BaseScanViewModel
import ru.wb.quatalio.domain.screens.scanBoxes.base.BoxViewState

/**
 * officeId sets both the source office used to load boxes and the destination put on each new box.
 */
class ScanDeliveryRegularReturnViewModel(services: ServicesContract, private val officeId: Long) :
    BaseScanViewModel<ScanDeliveryRegularReturnViewState>(
        services,
        initViewState = ScanDeliveryRegularReturnViewState()
    ) {

    override fun getBoxes(userId: Long, type: BoxType): Flow<List<BoxModel>> {
        // Boxes are selected by source office equal to officeId, for the given user and type.
        return services.boxesDataBase.getBoxesFlowBySrcOfficeId(userId, type, officeId)
    }

    override fun createBoxModel(
        dstOfficeId: Long?,
        type: BoxType,
        boxId: Long,
        scannedDate: String,
        itemType: TransferItemType
    ): BoxModel {
        // dstOfficeId, type and itemType are ignored: each box gets officeId as destination, and
        // other BoxModel fields keep their defaults.
        return BoxModel(boxId, dstOfficeId = officeId, scannedDate = scannedDate)
    }

    override fun ScanDeliveryRegularReturnViewState.copyBaseScanState(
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
    ): ScanDeliveryRegularReturnViewState {
        // countScannedBoxes is dropped because this state has no such field. The scanned count
        // comes from boxes instead, and flash is stored as flashState.
        return copy(
            progress = progress,
            subtitle = subtitle,
            scanMode = scanMode,
            cameraPermission = cameraPermission,
            scanState = scanState,
            countAvailableBoxes = countAvailableBoxes,
            bluetoothDevices = bluetoothDevices,
            boxes = boxes,
            flashState = flash
        )
    }

    companion object {
        const val stateKey = "ScanDeliveryRegularReturnViewModel"
    }
}
