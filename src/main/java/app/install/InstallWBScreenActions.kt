package app.install

import app.core.coroutines.UiAction

/** Goes on to the code entry for the phone and sticker the install prompt was opened with. */
data object ScreenOpened : UiAction

/** Opens the app where it is installed, else a store to install it from. */
data object OpenStore : UiAction
