/*
 * Immutable UI state for the QR screen: every field except selectGateString has a default, so
 * callers must supply only that string and change the rest through copy.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc_qr

import ru.wb.quatalio.domain.entities.model.WarehouseItem
import ru.wb.quatalio.domain.entities.model.emptyWarehouseItem
import ru.wb.quatalio.domain.screens.base.ViewState

data class ShipmentScScQrViewState(
    val progress: Boolean = false,
    val subtitle: String = "",
    val timer: String = "",
    val timerTitle: String = "",
    val gates: List<String> = listOf(),
    val qrBase64: String? = null,
    val selectGateString: String,
    val progressQr: Boolean = false,
    val isQRCodeScanned: Boolean? = null,
    val warehouse: WarehouseItem = emptyWarehouseItem
) : ViewState
