package app.items

import app.core.coroutines.UiAction

/** A box group handed to the scanner: its name, how many and its id. */
data class ScanItem(val name: String, val count: Int, val id: Long)

/** Opens the items list of the given items (only their ids go on, in order). */
data class OnOpenItemsClick(val items: List<ScanItem>) : UiAction
