package app.refuel

import app.core.coroutines.UiAction

/** The refuel banner's button: open the fuel cards when the vehicle has any. */
object RefuelNeedEvent : UiAction
