/*
 * Immutable state for the shipment QR screen, with two separate progress flags. qrBase64 defaults
 * to null, and selectGateString has no default, so every construction must supply it.
 */
package ru.wb.quatalio.domain.screens.shipment.qr

import ru.wb.quatalio.domain.screens.base.ViewState

data class ShipmentQrViewState(
    val progress: Boolean = false,
    val subtitle: String = "",
    val timer: String = "",
    val timerTitle: String = "",
    val gates: List<String> = emptyList(),
    val qrBase64: String? = null,
    val selectGateString: String,
    val progressQr: Boolean = false,
) : ViewState
