/*
 * Action holding an optional error message and optional auto-dismiss delay.
 */
package app.navigator.tsp

import app.core.coroutines.UiAction

data class SetError(val message: String?, val autoDismissMs: Long?) : UiAction
