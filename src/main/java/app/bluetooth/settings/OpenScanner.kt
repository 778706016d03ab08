package app.bluetooth.settings

import app.core.coroutines.UiAction

/** Opens the scanner screen. */
data object OpenScanner : UiAction
