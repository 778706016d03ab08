/*
 * Wraps a query string in a UiAction message.
 */
package app.flow10

import app.core.coroutines.UiAction

internal data class OnQueryText(val queryText: String): UiAction
