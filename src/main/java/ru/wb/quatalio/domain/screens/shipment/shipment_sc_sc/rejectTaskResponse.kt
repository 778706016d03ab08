/*
 * Asks the tender service to reject the task and returns its server response.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

import ru.wb.quatalio.domain.entities.ServerResponse

internal suspend fun rejectTaskResponse(
    model: ShipmentScScViewModel
): ServerResponse<Unit> = model.services.tender.rejectTask()
