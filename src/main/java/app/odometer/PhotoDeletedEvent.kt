package app.odometer

import app.core.coroutines.UiAction

/** The odometer photo's removal, which a toast lets the driver undo. */
object PhotoDeletedEvent : UiAction
