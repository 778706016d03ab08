package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.ServerResponse

/**
 * Result may hold null, so callers must handle the case with no task.
 */
private suspend fun currentTaskResponse(
    model: ShipmentScScViewModel
): ServerResponse<CurrentTask?> = model.services.tender.getCurrentTask()
