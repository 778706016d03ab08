package app.coroutines6

import app.core.coroutines.UiAction

/** The task details' map button: open the map mode centred on the task's offices. */
object LoadMapEvent : UiAction

/** The task's action button: take the transport request. */
object TransportRequestEvent : UiAction

/** Leave the map mode. */
object MapModeEvent : UiAction

/** Show the round-trip information sheet. */
object RoundTripAcceptEvent : UiAction

/** Hide the round-trip information sheet. */
object RoundTripDeclineEvent : UiAction
