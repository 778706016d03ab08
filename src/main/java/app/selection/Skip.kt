package app.selection

import app.core.coroutines.UiAction

/** Returns the truck without a trailer. */
object Skip : UiAction
