/*
 * Event that opens the full question list for one section id.
 */
package app.faq2

import app.core.coroutines.UiAction

internal data class OnClickAllQuestions(val sectionId: String) : UiAction
