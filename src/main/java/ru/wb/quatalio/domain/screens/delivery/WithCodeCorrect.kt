/*
 * Returns a state copy whose isCodeCorrect holds the given check result.
 */
package ru.wb.quatalio.domain.screens.delivery

private suspend fun DeliveryViewState.withCodeCorrect(isCodeCorrect: Boolean): DeliveryViewState = copy(
    isCodeCorrect = isCodeCorrect
)
