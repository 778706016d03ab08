/*
 * Puts a check-in message into the view state through withMessage.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

internal suspend fun InterwarehouseUnloadingViewModel.onCheckInMessage(message: String) {
    updateState { withMessage(message) }
}
