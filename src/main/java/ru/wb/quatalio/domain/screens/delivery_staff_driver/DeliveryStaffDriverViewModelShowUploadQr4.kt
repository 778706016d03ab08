package ru.wb.quatalio.domain.screens.delivery_staff_driver

class DeliveryStaffDriverViewModelShowUploadQr4(
    private val viewModel: DeliveryStaffDriverViewModel,
) : suspend (String?) -> Unit {
    /**
     * Puts the loaded QR content into the qr field of the state.
     */
    override suspend fun invoke(qr: String?) = viewModel.updateState { currentState ->
        currentState.copy(qr = qr)
    }
}
