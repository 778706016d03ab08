package app.dialogs.office

import app.core.coroutines.UiAction

/** The office dialog of the unloading list: confirmed, closed or opened. */
object OfficeConfirmed : UiAction
object OfficeDialogDismissed : UiAction
object OfficeDialogOpened : UiAction
