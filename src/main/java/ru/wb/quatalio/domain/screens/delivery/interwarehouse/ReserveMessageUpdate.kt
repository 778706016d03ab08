/*
 * Stores text as the reserve message by running reserveMessageStateUpdate inside updateState.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

internal suspend fun InterwarehouseUnloadingViewModel.reserveMessageUpdate(
    text: String?,
    ) {
    updateState {
        reserveMessageStateUpdate(text, it)
    }
}
