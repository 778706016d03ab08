package app.unload.qr

import app.core.coroutines.UiAction

// What the unloading QR screen sends its view model.

/** Opens the office's check-in screen. */
data object ConnectLambda : UiAction

/** Asks again for the QR: the spinner stops; the request goes out on the next start. */
data object ConnectRetryLambda : UiAction

/** Leaves the screen. */
data object BackEvent : UiAction
