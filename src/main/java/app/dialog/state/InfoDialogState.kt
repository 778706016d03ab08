package app.dialog.state

import app.core.coroutines.UiAction

/** An info dialog shown on a screen: its title, message and button texts. */
data class InfoDialogState(val title: String, val message: String, val confirmText: String?, val dismissText: String?)

/** The info dialog was closed. */
data object OnInfoDialogDismiss : UiAction
