/*
 * UI action that carries the changed comment text as one immutable value.
 */
package app.comments

import app.core.coroutines.UiAction

data class OnCommentChanged(val comment: String) : UiAction
