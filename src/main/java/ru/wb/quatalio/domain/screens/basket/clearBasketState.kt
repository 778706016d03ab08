/*
 * Returns a copy of the state with only its progress flag set to value.
 */
package ru.wb.quatalio.domain.screens.basket

internal fun BasketViewState.clearBasketState(value: Boolean): BasketViewState {
    return copy(isProgress = value)
}
