/*
 * UI action that carries the new text of the rating comment.
 */
package app.pagerefresh

import app.core.coroutines.UiAction

data class OnCommentChanged(val comment: String) : UiAction
