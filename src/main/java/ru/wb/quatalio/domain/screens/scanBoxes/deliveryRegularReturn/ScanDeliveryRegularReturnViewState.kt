/*
 * Holds the immutable UI state of the delivery-return scan screen. It passes its fields to
 * BaseScanViewState and works out how many listed boxes count as scanned.
 */
package ru.wb.quatalio.domain.screens.scanBoxes.deliveryRegularReturn

import ru.wb.quatalio.domain.entities.model.BoxStatus
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.Device
import ru.wb.quatalio.domain.entities.model.ScanMode
import ru.wb.quatalio.domain.entities.model.ScanState
import ru.wb.quatalio.domain.entities.model.defaultScanMode
import ru.wb.quatalio.domain.screens.scanBoxes.base.BaseScanViewState
import ru.wb.quatalio.domain.screens.scanBoxes.base.BoxViewState

/**
 * Arguments go to the base in its own parameter order, with flashState third. Reordering either
 * list can swap same-typed Boolean fields without a compile error.
 */
data class ScanDeliveryRegularReturnViewState(
    override val progress: Boolean = false,
    override val subtitle: String = "",
    override val scanMode: ScanMode = defaultScanMode,
    override val cameraPermission: Boolean = false,
    override val scanState: ScanState = ScanState.SCANNING,
    override val countAvailableBoxes: Int = 0,
    override val bluetoothDevices: List<Device> = listOf(),
    override val boxes: List<BoxViewState> = listOf(),
    override val flashState: Boolean = false,
    override val type: BoxType = BoxType.DELIVERY_RETURN
) : BaseScanViewState(
    progress, subtitle, flashState, cameraPermission, scanState, countAvailableBoxes,
    bluetoothDevices, boxes, scanMode, type
) {
    // Boxes that are waiting for sync or already synced count as scanned
    val actualCountScannedBoxes = boxes.filter {
        // Computed once per instance, so each copy recomputes it. For example, boxes with statuses
        // SYNC_WAITING, SYNC_SUCCESS and any other status give 2.
        listOf(
            BoxStatus.SYNC_WAITING,
            BoxStatus.SYNC_SUCCESS
        ).contains(
            it.status
        )
    }.count()
}
