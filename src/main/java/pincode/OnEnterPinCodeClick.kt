package pincode

import app.core.coroutines.UiAction

/** The "enter the pin code" button: opens the hand input of the point's code. */
data object OnEnterPinCodeClick : UiAction
