/*
 * Sets the scroll position to index plus one, so index 3 gives 4.
 */
package ru.wb.quatalio.domain.screens.basket

internal fun BasketViewState.scrollToEditableItemState(index: Int): BasketViewState {
    return copy(scrollPosition = index + 1)
}
