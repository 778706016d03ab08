/*
 * Fetches an office's delivery QR from the waybill service and returns its ServerResponse as is.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

import ru.wb.quatalio.domain.entities.ServerResponse

internal suspend fun DeliveryStaffDriverViewModel.deliveryQr(officeId: Int): ServerResponse<String?> {
    return services.wayBills.getDeliveryQr(officeId = officeId)
}
