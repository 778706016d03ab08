/*
 * Sets the view state's progress flag to value by applying clearBasketState inside updateState.
 */
package ru.wb.quatalio.domain.screens.basket

internal suspend fun BasketViewModel.clearBasketFlag(value: Boolean) {
    updateState { it.clearBasketState(value) }
}
