/*
 * Sends a check-in for an office through the waybill service, sending 0 when deliveryId is null.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

import ru.wb.quatalio.domain.entities.ServerResponse

internal suspend fun DeliveryStaffDriverViewModel.checkInRequest(officeId: Int, deliveryId: Long?): ServerResponse<String?> {
    return services.wayBills.checkIn(officeId = officeId, prileRiaId = deliveryId ?: 0L)
}
