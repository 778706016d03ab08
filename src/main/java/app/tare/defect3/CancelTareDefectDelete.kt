package app.tare.defect3

import app.core.coroutines.UiAction

/** Closes the tare defect's delete confirmation without deleting (DoConfirmTareDefectDelete deletes). */
data object CancelTareDefectDelete : UiAction
