/*
 * Carries a changed hand input value as a UI action.
 */
package app.scan2

import app.core.coroutines.UiAction

data class HandInputChange(
    val value: String
) : UiAction
