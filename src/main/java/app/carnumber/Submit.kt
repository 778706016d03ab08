package app.carnumber

import app.core.coroutines.UiAction

/** Confirms the typed number: it is formatted by the chosen plate and handed back to the caller. */
object Submit : UiAction
