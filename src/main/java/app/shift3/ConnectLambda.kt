package app.shift3

import app.core.coroutines.UiAction

/** The paused-shift screen's support click: ShiftPausedViewModel opens the support chat. */
object ConnectLambda : UiAction
