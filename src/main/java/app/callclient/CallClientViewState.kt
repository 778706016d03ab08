package app.callclient

import app.core.coroutines.ViewState

/**
 * View state for [CallClientScreen]
 *
 * @param remainingTime - remaining time for call
 * @param repeatCallButtonEnable - on/off button Repeat
 * @param routeId - id of route
 * @param orderId - id of order
 * @param isVisibleBottomButtons - show bottom buttons
 * @param isOffline - if true - show message about offline state
 * @param pinCode - current entered pin code
 * @param hasOfflinePhone - flag show hide dialog
 * @param showExtraPhoneDialog - show extra phone dialog
 */
data class CallClientViewState(
    val remainingTime: Long? = null,
    val repeatCallButtonEnable: Boolean,
    val routeId: String? = null,
    val orderId: String? = null,
    val isVisibleBottomButtons: Boolean,
    val isOffline: Boolean = false,
    val pinCode: String,
    val hasOfflinePhone: Boolean = false,
    val showExtraPhoneDialog: Boolean = false,
    val callPhoneType: ScreenMode = ScreenMode.DEFAULT
) : ViewState
