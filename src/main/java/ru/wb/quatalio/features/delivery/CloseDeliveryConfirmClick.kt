/*
 * Dialog callback that ignores the dialog and tells its view model to close the delivery.
 */
package ru.wb.quatalio.features.delivery

import android.content.DialogInterface

internal class CloseDeliveryConfirmClick(private val viewModel: DeliveryViewModel) :
    (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        viewModel.closeDelivery()
    }
}
