/*
 * A UI action carrying the reason text of an error.
 */
package app.scan2

import app.core.coroutines.UiAction

data class ShowError(
    val reason: String
) : UiAction
