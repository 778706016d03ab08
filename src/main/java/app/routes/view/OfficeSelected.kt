package app.routes.view

import app.core.coroutines.UiAction

/** The open office card's "select" button: the office's ready routes open. */
object OfficeSelected : UiAction
