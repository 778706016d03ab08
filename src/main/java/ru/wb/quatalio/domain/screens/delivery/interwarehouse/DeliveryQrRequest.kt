/*
 * Requests the delivery QR for an office from the waybills service, returning its ServerResponse,
 * whose String may be null.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.entities.ServerResponse

internal suspend fun InterwarehouseUnloadingViewModel.deliveryQrRequest(
    officeId: Int,
    ): ServerResponse<String?> {
    return services.wayBills.getDeliveryQr(officeId)
}
