/*
 * Event that adds a question id to the expanded set or removes it.
 */
package app.faq2

import app.core.coroutines.UiAction

internal data class OnToggleQuestion(val questionId: String) : UiAction
