/*
 * Wraps the staff gate-reservation call for one fixed gate id as a suspend function, usable
 * wherever a response-producing lambda is expected.
 */
package ru.wb.quatalio.domain.screens.shipment_staff_driver

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.ReserveGateModel

class ReserveGateRequest(
    private val model: ShipmentStaffDriverViewModel,
    private val gateId: Long
) : suspend () -> ServerResponse<ReserveGateModel> {
    override suspend fun invoke(): ServerResponse<ReserveGateModel> =
        model.services.tender.reserveGateForStaff(gateId)
}
