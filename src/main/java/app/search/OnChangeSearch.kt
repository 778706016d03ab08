/*
 * UiAction carrying the new value of the search text.
 */
package app.search

import app.core.coroutines.UiAction

data class OnChangeSearch(val value: String) : UiAction
