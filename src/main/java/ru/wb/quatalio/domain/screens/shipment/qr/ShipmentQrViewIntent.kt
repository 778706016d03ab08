/*
 * Intents for the shipment QR screen: choosing a gate by its string, or submitting.
 */
package ru.wb.quatalio.domain.screens.shipment.qr

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class ShipmentQrViewIntent : ViewIntent() {
    data class OnSelectGate(val gate: String): ShipmentQrViewIntent()
    data object OnSubmit : ShipmentQrViewIntent()
}
