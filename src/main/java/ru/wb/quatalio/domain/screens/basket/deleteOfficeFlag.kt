/*
 * Sets the view state's progress flag to value by applying deleteOfficeState inside updateState.
 */
package ru.wb.quatalio.domain.screens.basket

internal suspend fun BasketViewModel.deleteOfficeFlag(value: Boolean) {
    updateState { it.deleteOfficeState(value) }
}
