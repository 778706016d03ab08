/*
 * Dialog callback that asks the view model to close the shipment and passes the shipper employee
 * id, which may be null.
 */
package ru.wb.quatalio.features.shipment

import android.content.DialogInterface

internal class ShipmentCloseConfirmListener(
    private val model: ShipmentViewModel,
    private val shipperEmployeeId: Int?
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        model.shipmentClose(shipperEmployeeId)
    }
}
