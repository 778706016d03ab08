/*
 * Sealed intent hierarchy whose one case signals the shipment-from-warehouse button press.
 */
package ru.wb.quatalio.domain.screens.shipment.fromWarehouse

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class ShipmentWarehouseViewIntent : ViewIntent() {
    data object OnClickShipmentFromWarehouse : ShipmentWarehouseViewIntent()
}
