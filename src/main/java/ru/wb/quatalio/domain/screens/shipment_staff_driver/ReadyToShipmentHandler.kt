/*
 * Reacts to a scanned QR string. It first issues a gate-info request through ReserveInfoLoader
 * using model.request, and on success stores the formatted gate in state. Then, when a QR string
 * is given, it opens the QR shipment bottom sheet and saves the string.
 */
package ru.wb.quatalio.domain.screens.shipment_staff_driver

import ru.wb.quatalio.domain.res.WBStringShipmentStaff
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.string

class ReadyToShipmentHandler(private val model: ShipmentStaffDriverViewModel) : suspend (String?) -> Unit {
    override suspend fun invoke(qrRaw: String?) {
        val request = ReserveInfoLoader(model)::invoke
        model.request(function = request, onSuccess = { gate ->
            model.updateState {
                // A null gate becomes an empty string before formatting.
                it.copy(gate = model.formatGate(gate = gate.orEmpty()))
            }
        })

        // A null QR string still runs the gate request but opens no sheet and leaves the qr
        // unchanged.
        qrRaw?.let {
            model.updateState {
                it.copy(
                    bottomSheet = ShipmentStaffDriverBottomSheet.QrShipment(
                        title = model.string(WBStringShipmentStaff.FromTitle()),
                        subtitle = model.string(WBStringShipmentStaff.FromSubtitle())
                    ),
                    qr = qrRaw
                )
            }
        }
    }
}
