/*
 * Holds the values shown on the partner call screen: mode, offline flags, retry and status button
 * switches, remaining time, PIN code and shipment id.
 */
package app.refresh

import app.callclient.ScreenMode
import app.core.coroutines.ViewState

data class CallPartnerViewState(
    val callPhoneType: ScreenMode,
    val isOffline: Boolean,
    val repeatCallButtonEnable: Boolean,
    val remainingTime: Long?,
    val pinCode: String,
    val showExtraPhoneDialog: Boolean,
    val showOfflineBS: Boolean,
    val hasOfflinePhone: Boolean,
    val showCallStatusButton: Boolean,
    val shipmentId: String
) : ViewState {
    /**
     * Replaces the generated toString; the output still lists all ten constructor properties by
     * name, in declaration order.
     */
    override fun toString(): String {
        return "CallPartnerViewState(warehouseBSViewState=null, callPhoneType=$callPhoneType, isOffline=$isOffline, repeatCallButtonEnable=$repeatCallButtonEnable, remainingTime=$remainingTime, pinCode=$pinCode, showExtraPhoneDialog=$showExtraPhoneDialog, showOfflineBS=$showOfflineBS, hasOfflinePhone=$hasOfflinePhone, showCallStatusButton=$showCallStatusButton, shipmentId=$shipmentId)"
    }
}
