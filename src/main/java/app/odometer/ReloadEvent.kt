package app.odometer

import app.core.coroutines.UiAction

/** The odometer photo's retake (OptionCallback): the odometer photo screen opens. */
object ReloadEvent : UiAction
