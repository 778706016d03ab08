package app.clientreturn

import app.core.coroutines.UiAction

/** The client returns list's button: take the returns back, or go on to the reasons of those rejected. */
object SubmitAction : UiAction
