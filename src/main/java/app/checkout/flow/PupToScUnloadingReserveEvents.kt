package app.checkout.flow

import app.core.coroutines.UiAction

// What the PUP-to-SC unloading reservation screen sends its view model (app/ui7 ActionEventCallback:
// 0 refresh, 1 close, 2 open settings, any other value dismiss).

/** Closes the cancel confirmation. */
data object RefreshEvent : UiAction

/** Gives up the reservation (the confirmation's yes). */
data object CloseEvent : UiAction

/** Asks to confirm giving up the reservation (shows the cancel confirmation). */
data object OpenSettingsEvent : UiAction

/** Goes on to the unloading scan. */
data object DismissEvent : UiAction
