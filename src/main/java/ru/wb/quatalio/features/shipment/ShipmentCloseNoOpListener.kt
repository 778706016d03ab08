/*
 * Dialog callback that does nothing and returns Unit for any dialog.
 */
package ru.wb.quatalio.features.shipment

import android.content.DialogInterface

internal object ShipmentCloseNoOpListener : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) = Unit
}
