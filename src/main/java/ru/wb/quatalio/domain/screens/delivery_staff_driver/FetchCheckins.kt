/*
 * Requests checkin ids for a delivery from the waybill service by its id and returns the raw
 * server response.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.DeliveryHeader

internal suspend fun DeliveryStaffDriverViewModel.fetchCheckins(delivery: DeliveryHeader): ServerResponse<List<Int>> =
    services.wayBills.getCheckins(delivery.id)
