package app.odometer

import app.core.coroutines.UiAction

/** The trip completion's Complete button: the overrun check, then the close chain. */
object CheckOverrunEvent : UiAction
