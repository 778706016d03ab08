package ru.wb.quatalio.domain.screens.delivery_staff_driver

/**
 * Stores the given text in the qr field of the state, replacing any earlier value.
 */
class DeliveryStaffDriverViewModelOnReserve4(
    private val viewModel: DeliveryStaffDriverViewModel,
) : suspend (String?) -> Unit {
    override suspend fun invoke(qr: String?) = viewModel.updateState { currentState ->
        currentState.copy(qr = qr)
    }
}
