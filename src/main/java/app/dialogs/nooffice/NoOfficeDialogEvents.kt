package app.dialogs.nooffice

import app.core.coroutines.UiAction

/** The "no office here" dialog of the unloading list: confirmed or closed. */
object NoOfficeConfirmed : UiAction
object NoOfficeDialogDismissed : UiAction
