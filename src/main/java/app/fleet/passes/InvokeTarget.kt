package app.fleet.passes

import app.core.coroutines.UiAction

/**
 * The passes screen's reload (its retry button, InvokeAction kinds 1 and 2): the passes are asked
 * for again with no status filter.
 */
object InvokeTarget : UiAction
