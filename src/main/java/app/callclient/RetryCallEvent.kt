package app.callclient

import app.core.coroutines.UiAction

/** Back from the call confirmation to call again: the pin code cleared, the extra phone mode (CallClientViewModel; sent by app/ui/delivery/EventAction). */
object RetryCallEvent : UiAction
