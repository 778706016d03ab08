/*
 * Dialog callback that ignores the dialog and forwards its stored isScSc and isReturn flags to the
 * view model's scan-box check.
 */
package ru.wb.quatalio.features.shipment

import android.content.DialogInterface

internal class ScanBoxesCloseListenerA(
    private val isScSc: Boolean,
    private val isReturn: Boolean,
    private val model: ShipmentViewModel
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        model.checkScanBoxesBeforeShipmentCloseOnPositiveClick(isScSc, isReturn)
    }
}
