package ru.wb.quatalio.domain.screens.delivery_staff_driver

class DeliveryStaffDriverViewModelShowUploadQr4(
    private val viewModel: DeliveryStaffDriverViewModel,
) : suspend (String?) -> Unit {
    /**
     * Puts the loaded QR content into tempLoadingWithContent.
     */
    override suspend fun invoke(p1: String?) = viewModel.updateState { currentState ->
        currentState.copy(qr = p1)
    }
}
