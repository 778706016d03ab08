package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.ServerResponse

/**
 * The tender answers with the current task; the caller handles the response and its failure.
 */
private suspend fun currentTaskResponse(
    model: ShipmentScScViewModel
): ServerResponse<CurrentTask> = model.services.tender.getCurrentTask()
