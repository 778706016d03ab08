/*
 * Dialog callback that only sets the view model's canCloseDelivery flag to true and closes nothing
 * itself.
 */
package ru.wb.quatalio.features.delivery

import android.content.DialogInterface

internal class EnableCloseDeliveryClick(private val viewModel: DeliveryViewModel) :
    (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        viewModel.canCloseDelivery = true
    }
}
