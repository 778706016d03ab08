/*
 * Checks an office in on a delivery through the way-bills service.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.entities.ServerResponse

internal suspend fun InterwarehouseUnloadingViewModel.checkInRequest(
    office: OfficeItemDelivery,
    deliveryId: Long?
): ServerResponse<String?> {
    // A null deliveryId is sent as 0L.
    return services.wayBills.checkIn(office.id.toInt(), deliveryId ?: 0L)
}
