package app.menu.model

import app.core.coroutines.UiAction

// What the unloading reservation screen sends its view model (app/ui7 ToggleEventCallback: 0 on,
// 1 off, 2 auto, any other value none).

/** Asks to confirm giving up the reservation (shows the cancel confirmation). */
data object ToggleOnEvent : UiAction

/** Closes the cancel confirmation. */
data object ToggleOffEvent : UiAction

/** Gives up the reservation (the confirmation's yes). */
data object ToggleAutoEvent : UiAction

/** Goes on to the unloading scan. */
data object ToggleNoneEvent : UiAction
