/*
 * A UI action that carries a comment string as its payload.
 */
package app.issuetype

import app.core.coroutines.UiAction

data class ChangeComment(
    val comment: String
) : UiAction
