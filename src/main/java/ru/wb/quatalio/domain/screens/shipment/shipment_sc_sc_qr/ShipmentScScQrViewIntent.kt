/*
 * Closed set of two parameterless singleton intents for this QR screen, so a when over them is
 * exhaustive.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc_qr

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class ShipmentScScQrViewIntent : ViewIntent() {
    data object OnCodeIsShow : ShipmentScScQrViewIntent()
    data object OnBackToShipmentScScWithReloading : ShipmentScScQrViewIntent()
}
