package app.logs

import app.core.coroutines.UiAction

/** The log screen's restart: the program goes back to its splash. */
internal data object ShipmentResult : UiAction
