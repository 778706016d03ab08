/*
 * Pairs a DeliveryInfo message with a ScanResult icon as a UI action, printed as ShowMessage.
 */
package app.scan2

import app.core.coroutines.UiAction
import app.locale2.DeliveryInfo

data class MessageWithIconEvent(val message: DeliveryInfo, val icon: ScanResult) : UiAction {
    override fun toString(): String = "ShowMessage(message=$message, icon=$icon)"
}
