package app.fentaria

import app.core.coroutines.UiAction

// The offer signing screen's actions, as FentaRiaViewModel handles them (it named them
// UiAction.Sign, UiAction.Dismiss and UiAction.Open; no file held them).

/** The sign button: the offer is signed with the version stored at click time. */
object Sign : UiAction

/** The screen's dismiss: the sign button goes off. */
object Dismiss : UiAction

/** The offer's document: the loaded PDF opens (nothing before it is loaded). */
object Open : UiAction
