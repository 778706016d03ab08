package app.details

import app.core.coroutines.UiAction

/** The task type details sheet dismissed without an answer; the sheet closes. */
data object DetailsIgnored : UiAction
