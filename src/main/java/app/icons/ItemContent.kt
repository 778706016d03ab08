/*
 * Builds a composable row lambda that looks up the entry at an index and, when it exists, renders
 * it through TripScreens.showDeliveryItem with flags derived from the id lists. A null entry
 * renders nothing.
 */
package app.icons

import androidx.compose.runtime.Composable
import app.items.TaskItemViewState
import app.trips.Trip

/** Row content for the item at a given index of [itemSource]. */
fun itemContent(
    itemSource: na.b_2,
    selectedId: String,
    visibleIds: List<String>,
    hiddenIds: List<String>,
    onClick: ((Pair<Trip, TaskItemViewState>) -> Unit)?,
    onLongClick: ((Pair<Trip, TaskItemViewState>) -> Unit)?,
    leadingContent: (Pair<Trip, TaskItemViewState>, Int) -> Unit,
    trailingContent: (Pair<Trip, TaskItemViewState>, Int) -> Unit,
    onDismiss: (Pair<Trip, TaskItemViewState>) -> Unit
): @Composable e2.d_2.(Int) -> Unit = { index ->
    @Suppress("UNCHECKED_CAST")
    val content = itemSource.c(index) as Pair<Trip, TaskItemViewState>?
    if (content != null) {
        // The selected and visible flags test the item's id, while the hidden check uses the
        // trip's id from the pair's first element.
        val item = content.second
        val boldTitle = item.id == selectedId
        val appBarScope = item.id in visibleIds
        val threeDotsMenuScope = content.first.id in hiddenIds
        // This flag needs both handlers to be non-null; with only one, it is false, yet that
        // handler is still wired below.
        val trailingScope = onClick != null && onLongClick != null
        TripScreens.showDeliveryItem(
            null,
            item,
            boldTitle,
            appBarScope,
            threeDotsMenuScope,
            trailingScope,
            { leadingContent(content, index) },
            { trailingContent(content, index) },
            { onDismiss(content) },
            { onClick?.invoke(content) },
            { onLongClick?.invoke(content) }
        )
    }
}
