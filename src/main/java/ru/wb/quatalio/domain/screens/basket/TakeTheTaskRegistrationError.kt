/*
 * Returns a reducer that opens the registration-error bottom sheet and keeps the rest of the state
 * unchanged.
 */
package ru.wb.quatalio.domain.screens.basket

import ru.wb.quatalio.domain.entities.BasketBottomSheet

fun takeTheTaskRegistrationError(): suspend BasketViewState.(BasketViewState) -> BasketViewState = { oldState: BasketViewState ->
  oldState.copy(basketBottomSheet = BasketBottomSheet.ERROR_REGISTRATION)
}
