/*
 * Holds the screen state for a shipment from a warehouse. Each overridden field is forwarded
 * unchanged to the BaseShipmentViewState constructor, and the only field it adds is warehouse,
 * which defaults to emptyWarehouseItem. Because it is a data class, a changed state is a new
 * instance that can be built with copy.
 */
package ru.wb.quatalio.domain.screens.shipment.fromWarehouse

import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.WarehouseItem
import ru.wb.quatalio.domain.entities.model.emptyWarehouseItem
import ru.wb.quatalio.domain.res.WBString
import ru.wb.quatalio.domain.res.WBStringShipment
import ru.wb.quatalio.domain.screens.shipment.BaseShipmentViewState
import ru.wb.quatalio.domain.screens.shipment.OfficeItem

data class ShipmentWarehouseViewState(
    override val boxType: BoxType = BoxType.SHIPMENT_REGULAR,
    override val offices: List<OfficeItem> = emptyList(),
    override val search: String = "",
    override val showRejectTask: Boolean = true,
    override val taskNumber: String = "",
    override val title: WBString = WBStringShipment.TitleFromWarehouse(),
    override val progress: Boolean = false,
    val warehouse: WarehouseItem = emptyWarehouseItem,
    override val timerTitle: String = "",
    override val timer: String = ""
) : BaseShipmentViewState(
    offices = offices,
    search = search,
    title = title,
    progress = progress,
    taskNumber = taskNumber,
    showRejectTask = showRejectTask,
    boxType = boxType,
    timerTitle = timerTitle,
    timer = timer
) {
    /**
     * Recomputed on every read by summing scannedBoxes over showOffices from the base state rather
     * than over offices; an empty list yields 0.
     */
    val totalScannedBoxes: Int
        get() = showOffices.sumOf { it.scannedBoxes }
}
