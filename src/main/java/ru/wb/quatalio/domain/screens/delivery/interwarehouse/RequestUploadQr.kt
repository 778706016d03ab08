/*
 * Requests QR text for a delivery from the tender service, sending the id as a string.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.entities.ServerResponse

internal suspend fun InterwarehouseUnloadingViewModel.requestUploadQr(
    deliveryId: Long?,
): ServerResponse<String?> {
    return services.tender.targetQr(null, deliveryId.toString())
}
