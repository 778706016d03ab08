/*
 * Event carrying new search text, ignored when the text is unchanged.
 */
package app.faq2

import app.core.coroutines.UiAction

internal data class OnChangeSearchQuery(val query: String) : UiAction
