package app.tasks.dialogs

import app.core.coroutines.UiAction

// The answers of the task dialog over a reserve screen (ReserveGateProblemViewModel takes them):
// each ends the dialog's progress.

/** The dialog was closed: the screen shows the gate reserve rules. */
data object TaskDialogClose : UiAction

/** The task was cancelled: the driver's task choice opens again. */
data object TaskDialogCancel : UiAction

/** The driver asked for support: the support section opens. */
data object TaskDialogEnd : UiAction

/** The rejection was declined: the screen stays as it is. */
data object TaskDialogReject : UiAction
