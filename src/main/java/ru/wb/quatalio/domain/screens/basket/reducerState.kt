/*
 * Returns a copy of the state with its event cleared to null and every other field unchanged.
 */
package ru.wb.quatalio.domain.screens.basket

internal fun BasketViewState.reducerState(): BasketViewState {
    return copy(event = null)
}
