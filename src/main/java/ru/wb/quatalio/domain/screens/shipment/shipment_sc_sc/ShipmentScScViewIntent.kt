/*
 * Closed set of four payload-free intents; being sealed, a when over them can list every case
 * without an else branch.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class ShipmentScScViewIntent : ViewIntent() {
    data object RejectTask : ShipmentScScViewIntent()
    data object OnClickCheckStatus : ShipmentScScViewIntent()
    data object OnGoToDeliveryScreen : ShipmentScScViewIntent()
    data object OnClickShipmentToQrScreen : ShipmentScScViewIntent()
}
