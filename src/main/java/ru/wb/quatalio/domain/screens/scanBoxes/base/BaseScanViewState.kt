/*
 * Base state shared by box-scanning screens. It holds the camera, flash, Bluetooth and scan-mode
 * settings along with the list of boxes, and it derives the scanned count from that list.
 */
package ru.wb.quatalio.domain.screens.scanBoxes.base

import ru.wb.quatalio.domain.entities.model.BoxStatus
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.Device
import ru.wb.quatalio.domain.entities.model.ScanMode
import ru.wb.quatalio.domain.entities.model.ScanState
import ru.wb.quatalio.domain.screens.base.ViewState

abstract class BaseScanViewState(
    open val progress: Boolean,
    open val subtitle: String,
    open val flashState: Boolean,
    open val cameraPermission: Boolean,
    open val scanState: ScanState,
    open val countAvailableBoxes: Int,
    open val bluetoothDevices: List<Device>,
    open val boxes: List<BoxViewState>,
    open val scanMode: ScanMode,
    open val type: BoxType
) : ViewState {

    /**
     * Recomputed on every read. It counts boxes whose status is neither SCAN_WAITING nor
     * SYNC_ERROR. For example, 5 boxes with 2 waiting and 1 sync error give 2.
     */
    val countScannedBoxes: Int
        get() = boxes.filter { box -> box.status !in listOf(BoxStatus.SCAN_WAITING, BoxStatus.SYNC_ERROR) }.size
}
