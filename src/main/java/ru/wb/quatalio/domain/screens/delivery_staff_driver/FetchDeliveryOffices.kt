/*
 * Loads the short office list for a delivery from the waybill service by delivery id and passes
 * the server response through untouched, leaving success and error handling to the caller.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.DeliveryHeader
import ru.wb.quatalio.domain.entities.model.ItemShortOfficeModel

internal suspend fun DeliveryStaffDriverViewModel.fetchDeliveryOffices(delivery: DeliveryHeader): ServerResponse<List<ItemShortOfficeModel>> =
    services.wayBills.getDeliveryOffices(delivery.id)
