package app.callclient

import app.core.coroutines.UiAction

/** The call client screen's call button: open the call confirmation with the shipment's pin code (CallClientViewModel; sent by app/ui/delivery/EventAction). */
object CallNowEvent : UiAction
