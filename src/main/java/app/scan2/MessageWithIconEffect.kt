/*
 * Pairs a DeliveryInfo message with a ScanResult icon as a TakePhotoAction, printed as
 * ShowMessage.
 */
package app.scan2

import app.core.coroutines.TakePhotoAction
import app.locale2.DeliveryInfo

data class MessageWithIconEffect(val message: DeliveryInfo, val icon: ScanResult) : TakePhotoAction {
    override fun toString(): String = "ShowMessage(message=$message, icon=$icon)"
}
