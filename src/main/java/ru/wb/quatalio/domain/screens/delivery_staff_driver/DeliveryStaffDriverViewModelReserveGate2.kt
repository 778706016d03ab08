/*
 * Requests a gate reservation at one office for one delivery through the waybill service and
 * returns its response.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.ReserveGateModel

class DeliveryStaffDriverViewModelReserveGate2(
    private val viewModel: DeliveryStaffDriverViewModel,
    private val officeId: Int,
    private val deliveryId: Long?,
) : suspend () -> ServerResponse<ReserveGateModel> {
    /**
     * A null deliveryId is sent as 0.
     */
    override suspend fun invoke() = viewModel.services.wayBills.reserveGate(
        officeId = officeId,
        prileRiaId = deliveryId ?: 0L
    )
}
