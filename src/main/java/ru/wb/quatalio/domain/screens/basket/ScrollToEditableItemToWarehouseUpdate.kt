/*
 * Returns a reducer that sets scrollPosition one past officeIndex, so index 2 gives 3.
 */
package ru.wb.quatalio.domain.screens.basket

fun scrollToEditableItemToWarehouseUpdate(officeIndex: Int): suspend BasketViewState.(BasketViewState) -> BasketViewState = { oldState: BasketViewState ->
  oldState.copy(scrollPosition = officeIndex + 1)
}
