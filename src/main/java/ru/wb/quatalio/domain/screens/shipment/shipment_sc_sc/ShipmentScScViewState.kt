/*
 * Immutable screen state: every field has a default, so the no-argument constructor gives the
 * blank starting state, and changes come through copy, as withTimer and the reject handler do.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

import ru.wb.quatalio.domain.entities.Status
import ru.wb.quatalio.domain.entities.defaultTaskType
import ru.wb.quatalio.domain.entities.model.emptyWarehouseItem
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WarehouseItem
import ru.wb.quatalio.domain.screens.base.ViewState

/**
 * timer stores the text from toHHMMSS rather than the raw Long given to withTimer.
 */
data class ShipmentScScViewState(
    val progress: Boolean = false,
    val taskNumber: String = "",
    val showRejectTask: Boolean = false,
    val taskType: TaskType = defaultTaskType,
    val taskStatus: Status = Status.EDITING,
    val timerTitle: String = "",
    val timer: String = "",
    val warehouse: WarehouseItem = emptyWarehouseItem,
    val offices: List<OfficeItem> = emptyList(),
    val totalReservedBoxes: Int = 0,
    val totalScannedBoxes: Int = 0,
    val isBottomSheetOpen: Boolean = false,
    val bottomSheetEndState: Boolean = false,
    val checkStatus : Boolean = false
) : ViewState
