package app.details

import app.core.coroutines.UiAction

/** The task type details sheet acknowledged with its button; the sheet closes. */
data object DetailsAck : UiAction
