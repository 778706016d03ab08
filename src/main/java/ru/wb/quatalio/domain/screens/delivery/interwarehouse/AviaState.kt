/*
 * Returns a copy of the view state whose avia flag matches the delivery's flag.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.entities.model.DeliveryInfo

internal fun aviaState(
    state: InterwarehouseUnloadingViewState,
    info: DeliveryInfo,
): InterwarehouseUnloadingViewState {
    return state.copy(isAvia = info.isAvia)
}
