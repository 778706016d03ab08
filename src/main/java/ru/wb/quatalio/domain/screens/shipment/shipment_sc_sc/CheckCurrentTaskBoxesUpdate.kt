/*
 * Builds a new screen state from the task and its fetched boxes. It copies the task's fields and
 * maps each office to a list item.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.Status
import ru.wb.quatalio.domain.entities.model.ScanBox

internal class CheckCurrentTaskBoxesUpdate(
    private val task: CurrentTask,
    private val boxes: List<ScanBox.RegularBox>,
) : suspend (ShipmentScScViewState) -> ShipmentScScViewState {
    override suspend fun invoke(state: ShipmentScScViewState): ShipmentScScViewState {
        // The planned total is the sum of reserved boxes across offices. For example, offices
        // reserving 3 and 5 give 8, and no offices give 0.
        val totalReservedBoxes = task.offices.sumOf { it.reservedBoxes }
        return state.copy(
            screenTitle = task.name,
            isAccepted = task.status == Status.ACCEPTED,
            taskType = task.type,
            officeStatus = task.status,
            warehouse = task.warehouse ?: state.warehouse,
            offices = task.offices.map { office ->
                OfficeItem(
                    id = office.officeId,
                    address = office.address,
                    reservedBoxes = office.reservedBoxes,
                    // -1 when the office has no boxes count
                    scannedBoxes = office.boxesCount ?: -1,
                    gate = office.gate,
                )
            },
            plannedBoxes = totalReservedBoxes,
            actualBoxes = boxes.size,
            taskIsShipment = task.status == Status.SHIPMENT,
        )
    }
}
