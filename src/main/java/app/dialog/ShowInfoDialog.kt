package app.dialog

import app.core.coroutines.UiAction

/** Asks a screen to show its info dialog (PupLoadingScreenViewModel keeps it as InfoDialogState). */
data class ShowInfoDialog(val title: String, val message: String, val confirmText: String?, val dismissText: String?) : UiAction
