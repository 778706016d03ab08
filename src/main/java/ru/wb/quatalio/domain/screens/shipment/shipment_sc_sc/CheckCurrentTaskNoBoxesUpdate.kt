/*
 * Rebuilds the screen state from the task alone, with no box list. It maps offices to list items
 * and sums their reserved boxes as the plan.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.Status

internal class CheckCurrentTaskNoBoxesUpdate(
    private val task: CurrentTask,
) : suspend (ShipmentScScViewState) -> ShipmentScScViewState {
    override suspend fun invoke(state: ShipmentScScViewState): ShipmentScScViewState {
        val totalReservedBoxes = task.offices.sumOf { it.reservedBoxes }
        // Office status and the actual box count are not set here, so both keep whatever the
        // previous state held.
        return state.copy(
            screenTitle = task.name,
            isAccepted = task.status == Status.ACCEPTED,
            taskType = task.type,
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
            taskIsShipment = task.status == Status.SHIPMENT,
        )
    }
}
