package app.route4

import app.core.coroutines.UiAction

/** The timer screen's reject button: asks whether to give the task up (app/dispatch7 ActionClickHandler names it SecondaryActionClicked). */
object RejectTaskClicked : UiAction

/** The timer screen's ready button: tells the tender service the driver is ready (ActionClickHandler's PrimaryActionClicked). */
object ReadyDriverClicked : UiAction
