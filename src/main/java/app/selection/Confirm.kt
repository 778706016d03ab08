package app.selection

import app.core.coroutines.UiAction

/** Confirms the selected vehicle: the truck step goes on to the trailer step, the trailer step returns the pair. */
object Confirm : UiAction
