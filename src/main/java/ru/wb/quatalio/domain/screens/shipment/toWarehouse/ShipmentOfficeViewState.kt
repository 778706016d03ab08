/*
 * Immutable screen state for shipping boxes to a warehouse, forwarding every field to
 * BaseShipmentViewState, with the return box type and to-warehouse title as defaults. Changes go
 * through data-class copy, and both derived values are recomputed on each read.
 */
package ru.wb.quatalio.domain.screens.shipment.toWarehouse

import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.res.WBString
import ru.wb.quatalio.domain.res.WBStringShipment
import ru.wb.quatalio.domain.screens.shipment.BaseShipmentViewState
import ru.wb.quatalio.domain.screens.shipment.OfficeItem

data class ShipmentOfficeViewState(
    override val boxType: BoxType = BoxType.SHIPMENT_RETURN,
    override val offices: List<OfficeItem> = listOf(),
    override val search: String = "",
    override val showRejectTask: Boolean = true,
    override val taskNumber: String = "",
    override val title: WBString = WBStringShipment.TitleToWarehouse(),
    override val progress: Boolean = false,
    override val timer: String = "",
    override val timerTitle: String = "",
) : BaseShipmentViewState(
    offices = offices,
    search = search,
    title = title,
    progress = progress,
    taskNumber = taskNumber,
    showRejectTask = showRejectTask,
    boxType = boxType,
    timerTitle = timerTitle,
    timer = timer,
) {

    /**
     * Counts showOffices from the base state rather than offices, so it can differ from the list
     * that isAllScanned sums.
     */
    val officeCount: Int
        get() = showOffices.size

    /**
     * Sums scannedBoxes over all offices; e.g. 10 reserved with 4 and 6 scanned gives true, and
     * scanning more than reserved also gives true.
     */
    val isAllScanned: Boolean
        get() = totalReservedBoxes <= offices.sumOf { it.scannedBoxes }
}
