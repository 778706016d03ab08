/*
 * Returns a reducer that opens the offer-error bottom sheet and keeps the rest of the state.
 */
package ru.wb.quatalio.domain.screens.basket

import ru.wb.quatalio.domain.entities.BasketBottomSheet

fun takeTheTaskOfferError(): suspend BasketViewState.(BasketViewState) -> BasketViewState = { oldState: BasketViewState ->
  oldState.copy(basketBottomSheet = BasketBottomSheet.ERROR_OFFER)
}
