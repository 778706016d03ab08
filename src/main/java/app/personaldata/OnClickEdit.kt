/*
 * A UI action that carries the personal document to be edited.
 */
package app.personaldata

import app.core.coroutines.UiAction

data class OnClickEdit(val document: PersonalDocument) : UiAction
