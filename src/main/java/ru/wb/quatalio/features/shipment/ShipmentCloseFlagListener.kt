/*
 * Dialog callback whose only action is to mark the view model as allowed to close the shipment.
 */
package ru.wb.quatalio.features.shipment

import android.content.DialogInterface

internal class ShipmentCloseFlagListener(
    private val model: ShipmentViewModel
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        model.canCloseShipment = true
    }
}
