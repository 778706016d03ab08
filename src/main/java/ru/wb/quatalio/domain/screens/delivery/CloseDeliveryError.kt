/*
 * Tells the user that closing failed and clears the progress flag.
 */
package ru.wb.quatalio.domain.screens.delivery

import ru.wb.quatalio.domain.useCases.showSnackbar

suspend fun closeDeliveryError(viewModel: DeliveryViewModel, message: String, code: Int) {
    // For example, code 500 with message "Timeout" gives "500. Timeout".
    val fullMessage = "$code. $message"
    viewModel.showSnackbar(fullMessage)

    viewModel.updateState { state ->
        closeDeliveryStateReset(state)
    }
}
