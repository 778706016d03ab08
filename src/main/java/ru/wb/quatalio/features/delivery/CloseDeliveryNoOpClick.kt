/*
 * Dialog callback that ignores the click and does nothing at all.
 */
package ru.wb.quatalio.features.delivery

import android.content.DialogInterface

internal object CloseDeliveryNoOpClick : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
    }
}
