/*
 * Starts closing a delivery: it shows the loading state, then runs the server call through request
 * with the cleanup and error handlers.
 */
package ru.wb.quatalio.domain.screens.delivery

import ru.wb.quatalio.domain.useCases.request

suspend fun closeDeliveryRequest(viewModel: DeliveryViewModel) {
    // The old state is dropped; closeDeliveryLoadingState builds a new one.
    viewModel.updateState { state ->
        closeDeliveryLoadingState()
    }

    viewModel.request(
        call = { closeDeliveryServerCall(viewModel) },
        toastMessage = { closeDeliveryCleanup(viewModel) },
        onFailed = { message, code -> closeDeliveryError(viewModel, message, code) },
    )
}
