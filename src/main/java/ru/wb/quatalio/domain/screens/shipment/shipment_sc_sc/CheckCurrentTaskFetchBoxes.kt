/*
 * Requests the boxes of the task's shipment through the view model's tender service and returns
 * the server response unchanged, leaving success and error handling to the caller.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.ScanBox

internal class CheckCurrentTaskFetchBoxes(
    private val viewModel: ShipmentScScViewModel,
    private val task: CurrentTask,
) : suspend () -> ServerResponse<List<ScanBox.RegularBox>> {
    override suspend fun invoke(): ServerResponse<List<ScanBox.RegularBox>> {
        return viewModel.services.tender.getBoxesByShipment(task.shipmentId)
    }
}
