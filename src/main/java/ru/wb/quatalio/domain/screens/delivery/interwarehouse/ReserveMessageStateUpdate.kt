/*
 * Returns a copy of the state with reserveMessage replaced by text; passing null clears the
 * message.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

internal fun reserveMessageStateUpdate(
    text: String?,
    state: InterwarehouseUnloadingViewState,
    ): InterwarehouseUnloadingViewState {
    return state.copy(reserveMessage = text)
}
