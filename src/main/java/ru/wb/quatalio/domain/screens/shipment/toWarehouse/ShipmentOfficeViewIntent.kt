/*
 * The only intent here; ShipmentOfficeViewModel looks up its officeId to navigate to return
 * scanning.
 */
package ru.wb.quatalio.domain.screens.shipment.toWarehouse

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class ShipmentOfficeViewIntent : ViewIntent() {
    data class OnClickShipmentToWarehouse(val officeId: Long) : ShipmentOfficeViewIntent()
}
