package app.callclient

import app.core.coroutines.UiAction

/** Back from the call confirmation offline: the pin code restored into the field, the default mode (CallClientViewModel; sent by app/ui/delivery/EventAction). */
object OfflineEvent : UiAction
