/*
 * Returns a state copy whose check-in message is replaced, including by null.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

internal fun InterwarehouseUnloadingViewState.withMessage(message: String?): InterwarehouseUnloadingViewState = copy(
    checkInMessage = message
)
