package app.bluetooth.settings

import app.core.coroutines.UiAction

/** Opens the scanner settings screen. */
data object OpenSettingsScreen : UiAction
