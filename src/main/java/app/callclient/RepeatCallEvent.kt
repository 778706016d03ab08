package app.callclient

import app.core.coroutines.UiAction

/** The call client screen's repeat call: the offline sheet when an offline phone is known (CallClientViewModel; sent by app/map2/DispatchTask). */
object RepeatCallEvent : UiAction
