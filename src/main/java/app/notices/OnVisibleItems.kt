/*
 * UI action carrying the indexes of the list items now visible.
 */
package app.notices

import app.core.coroutines.UiAction

data class OnVisibleItems(
    val itemsIndexes: List<Int>,
) : UiAction
