package ru.wb.quatalio.domain.screens.delivery

import ru.wb.quatalio.domain.entities.ServerResponse

suspend fun closeDeliveryServerCall(viewModel: DeliveryViewModel): ServerResponse<Unit> {
    // The cast throws ClassCastException unless the view state is already a DeliveryViewState, so
    // call this only while the delivery screen is shown.
    val deliveryState = viewModel.viewState.value as DeliveryViewState
    return viewModel.services.wayBills.closeDelivery(deliveryState.id)
}
