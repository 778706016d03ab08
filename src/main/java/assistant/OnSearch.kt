/*
 * A UI action carrying the latest search text typed.
 */
package assistant

import app.core.coroutines.UiAction

data class OnSearch(
    val search: String
): UiAction
