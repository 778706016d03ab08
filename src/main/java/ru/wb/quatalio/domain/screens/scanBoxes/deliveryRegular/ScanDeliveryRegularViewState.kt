/*
 * Holds the screen state for scanning regular delivery boxes. Shared scanner fields go up to
 * BaseScanViewState, while return-box availability and the EvveLin access and code stay here. Two
 * box counts are derived from the list: one is fixed when the state is built, and the other is
 * recomputed on each read.
 */
package ru.wb.quatalio.domain.screens.scanBoxes.deliveryRegular

import ru.wb.quatalio.domain.entities.model.BoxStatus
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.Device
import ru.wb.quatalio.domain.entities.model.EvveLinAccess
import ru.wb.quatalio.domain.entities.model.ScanMode
import ru.wb.quatalio.domain.entities.model.ScanState
import ru.wb.quatalio.domain.entities.model.defaultScanMode
import ru.wb.quatalio.domain.screens.scanBoxes.base.BaseScanViewState
import ru.wb.quatalio.domain.screens.scanBoxes.base.BoxViewState

/**
 * countAvailableBoxes has no default, so every instance, including one from init, must be given
 * it.
 */
data class ScanDeliveryRegularViewState(
    override val progress: Boolean = false,
    override val subtitle: String = "",
    override val scanMode: ScanMode = defaultScanMode,
    override val cameraPermission: Boolean = false,
    override val scanState: ScanState = ScanState.SCANNING,
    override val bluetoothDevices: List<Device> = listOf(),
    override val countAvailableBoxes: Int,
    override val boxes: List<BoxViewState> = emptyList(),
    override val flashState: Boolean = true,
    override val type: BoxType = BoxType.DELIVERY_REGULAR,
    val isAvailableReturnBoxes: Boolean = true,
    val evveLinAccess: EvveLinAccess = EvveLinAccess.None,
    val evveLinCode: String = "",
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
    type = type,
) {

    /**
     * Boxes waiting for sync count as well as synced ones, so 2 waiting plus 3 synced gives 5.
     */
    val actualCountScannedBoxes = boxes.count {
        it.status in listOf(BoxStatus.SYNC_WAITING, BoxStatus.SYNC_SUCCESS)
    }

    // Synced boxes, but never less than the number of available boxes
    val actualCountBoxes
        get() = boxes.filter { it.status == BoxStatus.SYNC_SUCCESS }.size.let {
            // With 5 available, 3 synced gives 5 and 7 synced gives 7.
            if (it <= countAvailableBoxes) countAvailableBoxes else it
        }

    companion object {
        /**
         * Every field but the count keeps its default, such as SCANNING and an empty box list.
         */
        fun init(countAvailableBoxes: Int) = ScanDeliveryRegularViewState(countAvailableBoxes = countAvailableBoxes)
    }

}
