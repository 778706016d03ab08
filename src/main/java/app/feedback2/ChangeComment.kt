/*
 * A UiAction that carries a comment text as a plain string.
 */
package app.feedback2

import app.core.coroutines.UiAction

data class ChangeComment(val text: String) : UiAction
