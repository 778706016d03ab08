/*
 * Carries the typed number, which becomes the debounced search query.
 */
package app.selection

import app.core.coroutines.UiAction

data class Search(val number: String) : UiAction
