/*
 * Asks the waybills service to close the delivery whose id is in the view state.
 */
package ru.wb.quatalio.domain.screens.delivery

import ru.wb.quatalio.domain.entities.ServerResponse

suspend fun closeDeliveryServerCall(viewModel: DeliveryViewModel): ServerResponse<Unit> {
    // The state is read when the call runs, so the id in use is the current one.
    val deliveryState = viewModel.viewState.value
    return viewModel.services.wayBills.closeDelivery(deliveryState.id)
}
