/*
 * Fetches delivery shipments for the given id through the waybill service, returning the server
 * response without unwrapping it.
 */
package ru.wb.quatalio.domain.screens.shipment_staff_driver

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.ShipmentModel

internal suspend fun ShipmentStaffDriverViewModel.updateShipmentsLoad(
    prileRiaId: Long,
): ServerResponse<List<ShipmentModel>> = services.wayBills.getDeliveryShipments(prileRiaId)
