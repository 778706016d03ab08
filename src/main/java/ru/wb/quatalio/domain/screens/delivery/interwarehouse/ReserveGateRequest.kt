/*
 * Asks the waybills service to reserve a gate for an office and delivery, returning the
 * ServerResponse that wraps a ReserveGateModel.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.ReserveGateModel

internal suspend fun InterwarehouseUnloadingViewModel.reserveGateRequest(
    officeId: Int,
    deliveryId: Long?,
    ): ServerResponse<ReserveGateModel> {
    // A null deliveryId is sent as 0, so reserveGate always receives a non-null id.
    return services.wayBills.reserveGate(officeId, deliveryId ?: 0)
}
