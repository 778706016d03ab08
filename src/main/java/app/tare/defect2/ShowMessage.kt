/*
 * A one-off message request that pairs a translated text with an icon; PriviRixViewModel emits it
 * with TareMessage values and ScanResult.IMAGE. equals and hashCode use both fields, so identical
 * messages compare equal.
 */
package app.tare.defect2

import app.locale2.DeliveryInfo
import bank.details.ChangeRequest
import app.scan2.ScanResult

class ShowMessage(
    val message: DeliveryInfo,
    val icon: ScanResult
) : ChangeRequest() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowMessage) return false

        if (message != other.message) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowMessage(message=${message}, icon=$icon)"
    }
}
