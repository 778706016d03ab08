package app.details

import app.core.coroutines.UiAction

/** From the task type details sheet to a support message asking for access; the sheet closes. */
data object DetailsReset : UiAction
