/*
 * Stores the hand-typed pin in inputPinByHand and leaves pin unchanged.
 */
package ru.wb.quatalio.domain.screens.delivery

private suspend fun DeliveryViewState.withPin(inputPin: String): DeliveryViewState = copy(
    inputPinByHand = inputPin
)
