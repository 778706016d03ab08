/*
 * A UI action that carries the personal document the user selected.
 */
package app.personaldata

import app.core.coroutines.UiAction

data class OnClickDocument(
    val document: PersonalDocument
) : UiAction
