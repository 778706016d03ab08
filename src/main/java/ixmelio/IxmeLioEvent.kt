package ixmelio

import app.core.coroutines.UiAction

/** The INN form's send (app.ui7.CallbackAction's kinds above 1). */
object IxmeLioEvent : UiAction
