/*
 * Opens the shipment-close bottom sheet when the first loaded shipment already has a close time.
 */
package ru.wb.quatalio.domain.screens.shipment_staff_driver

import ru.wb.quatalio.domain.entities.model.ShipmentModel

internal suspend fun ShipmentStaffDriverViewModel.onShipmentsLoaded(
    list: List<ShipmentModel>,
) {
    if (list.getOrNull(0)?.closeDt != null) {
        updateState { it.withShipmentClose() }
    }
}
