package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

import ru.wb.quatalio.domain.entities.Status
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WarehouseItem

/**
 * The current task's reducers (CheckCurrentTaskBoxesUpdate, CheckCurrentTaskNoBoxesUpdate) under
 * the names they give the fields of the screen's state: isAccepted shows the reject button (only an
 * accepted task can be rejected), officeStatus is the task status, plannedBoxes and actualBoxes the
 * reserved and scanned totals, taskIsShipment turns the ready button into the status check. The
 * screen's title is fixed, so the task's name (screenTitle) has no field.
 */
@Suppress("UNUSED_PARAMETER")
internal fun ShipmentScScViewState.copy(
    screenTitle: String,
    isAccepted: Boolean,
    taskType: TaskType,
    officeStatus: Status = taskStatus,
    warehouse: WarehouseItem,
    offices: List<OfficeItem>,
    plannedBoxes: Int,
    actualBoxes: Int = totalScannedBoxes,
    taskIsShipment: Boolean,
) = copy(
    showRejectTask = isAccepted, taskType = taskType, taskStatus = officeStatus, warehouse = warehouse,
    offices = offices, totalReservedBoxes = plannedBoxes, totalScannedBoxes = actualBoxes, checkStatus = taskIsShipment,
)
