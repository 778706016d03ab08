package app.callclient

import app.core.coroutines.UiAction

/** The call client screen's choice of the phone to call: the extra phone dialog when the route has an offline phone (CallClientViewModel; sent by app/map2/DispatchTask). */
object ChangePhoneEvent : UiAction
