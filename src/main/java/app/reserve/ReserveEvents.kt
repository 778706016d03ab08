package app.reserve

import app.core.coroutines.UiAction

// What the SC-to-SC unloading reserve screen sends its view model (the names ReserveViewModel reads).

/** Opens the screen the reserve screen leads to (the view model opens ScreenSurface). */
data object BasketRefresher : UiAction

/** Goes on to the route of the screen's reserved sorting centre (reserveScId). */
data object ConfigState : UiAction

/** Asks to cancel the reserve: shows the confirmation. */
data object ReserveCheckAction : UiAction

/** Closes the cancel confirmation. */
data object ReserveRetryAction : UiAction

/** Confirms the cancel: the view model closes the confirmation and sends the request. */
data object ConnectRetryLambda : UiAction
