/*
 * Fetches the offices of the delivery given at construction from the waybill service. It returns
 * the server response as is and touches neither screen state nor the database.
 */
package ru.wb.quatalio.domain.screens.shipment_staff_driver

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.ItemShortOfficeModel

internal class LoadDeliveryOffices(
    private val viewModel: ShipmentStaffDriverViewModel,
    private val deliveryId: Long
) {
    suspend operator fun invoke(): ServerResponse<List<ItemShortOfficeModel>> {
        return viewModel.services.wayBills.getDeliveryOffices(deliveryId)
    }
}
