package app.callclient

import app.core.coroutines.UiAction

/** The call client screen's order details: the point's order sheet, when the route holds the point (CallClientViewModel; sent by app/ui/delivery/EventAction). */
object OrderDetailsEvent : UiAction
