package app.exitdialog

import app.core.coroutines.UiAction

/** Exit: opens the exit dialog (PupLoadingScreenViewModel). */
data object OnExitClick : UiAction

/** The exit is confirmed: the tabs screen becomes the only screen. */
data object OnExitConfirm : UiAction

/** The exit dialog's cancel button. */
data object OnExitDialogCancel : UiAction

/** The exit dialog was dismissed. */
data object OnExitDialogDismiss : UiAction
