/*
 * Writes the delivery's id into the view state as text, so id 42 becomes "42".
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.entities.model.DeliveryInfo

internal fun deliveryIdState(
    state: InterwarehouseUnloadingViewState,
    info: DeliveryInfo?
): InterwarehouseUnloadingViewState {
    // A null delivery or a null id gives an empty string.
    return state.copy(deliveryId = info?.id?.toString().orEmpty())
}
