/*
 * Holds the screen state for scanning shipment-return boxes as an immutable value that the base
 * scan state also sees, and adds timer text and a count of boxes whose status is sync-waiting or
 * sync-success.
 */
package ru.wb.quatalio.domain.screens.scanBoxes.shipmentReturn

import ru.wb.quatalio.domain.entities.model.BoxStatus
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.Device
import ru.wb.quatalio.domain.entities.model.ScanMode
import ru.wb.quatalio.domain.entities.model.ScanState
import ru.wb.quatalio.domain.entities.model.defaultScanMode
import ru.wb.quatalio.domain.screens.scanBoxes.base.BaseScanViewState
import ru.wb.quatalio.domain.screens.scanBoxes.base.BoxViewState

/**
 * Every overridden parameter is passed unchanged to BaseScanViewState, so both views agree, and
 * type defaults to SHIPMENT_RETURN. The body property is left out of equals, hashCode and
 * toString, yet copy() runs it again: three boxes with SYNC_WAITING, SYNC_SUCCESS and another
 * status give 2.
 */
data class ScanShipmentRegularReturnViewState(
    override val progress: Boolean = false,
    override val subtitle: String = "",
    override val scanMode: ScanMode = defaultScanMode,
    override val cameraPermission: Boolean = false,
    override val scanState: ScanState = ScanState.SCANNING,
    override val countAvailableBoxes: Int = 0,
    override val bluetoothDevices: List<Device> = emptyList(),
    override val boxes: List<BoxViewState> = emptyList(),
    override val flashState: Boolean = false,
    override val type: BoxType = BoxType.SHIPMENT_RETURN,
    val timer: String = "",
    val timerTitle: String = ""
) : BaseScanViewState(
    progress = progress,
    subtitle = subtitle,
    flashState = flashState,
    cameraPermission = cameraPermission,
    scanState = scanState,
    countAvailableBoxes = countAvailableBoxes,
    bluetoothDevices = bluetoothDevices,
    boxes = boxes,
    scanMode = scanMode,
    type = type
) {
    // Boxes that are waiting for sync or already synced, counted once at construction
    val actualCountScannedBoxes: Int =
        boxes.count { listOf(BoxStatus.SYNC_WAITING, BoxStatus.SYNC_SUCCESS).contains(it.status) }
}
