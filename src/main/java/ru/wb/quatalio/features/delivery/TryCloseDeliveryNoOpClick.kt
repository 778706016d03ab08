/*
 * Dialog callback that ignores the click and does nothing.
 */
package ru.wb.quatalio.features.delivery

import android.content.DialogInterface

internal object TryCloseDeliveryNoOpClick : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
    }
}
