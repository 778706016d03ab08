/*
 * Behaves exactly like ScanBoxesCloseListenerA: it ignores the dialog and forwards the stored
 * isScSc and isReturn flags to the view model.
 */
package ru.wb.quatalio.features.shipment

import android.content.DialogInterface

internal class ScanBoxesCloseListenerB(
    private val isScSc: Boolean,
    private val isReturn: Boolean,
    private val model: ShipmentViewModel
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        model.checkScanBoxesBeforeShipmentCloseOnPositiveClick(isScSc, isReturn)
    }
}
