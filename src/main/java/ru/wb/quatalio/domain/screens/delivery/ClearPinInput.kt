/*
 * Returns a copy of the screen state with pin emptied and errorMessage cleared.
 */
package ru.wb.quatalio.domain.screens.delivery

private suspend fun DeliveryViewState.clearPinInput(): DeliveryViewState = copy(
    pin = "",
    errorMessage = null
)
