/*
 * Returns a copy with only isProgress cleared and every other field kept.
 */
package ru.wb.quatalio.domain.screens.delivery

fun closeDeliveryStateReset(state: DeliveryViewState): DeliveryViewState {
    return state.copy(isProgress = false)
}
