package app.talvonia

import app.core.coroutines.UiAction

/** The fuel card screen's close button (app/ui7/EventCallback kind 0). */
object CloseClicked : UiAction

/** The button that asks for a new QR code once the shown one ran out (EventCallback kind 1). */
object RefreshClicked : UiAction

/** The retry after the QR code could not be loaded (EventCallback's other kinds). */
object RetryClicked : UiAction
