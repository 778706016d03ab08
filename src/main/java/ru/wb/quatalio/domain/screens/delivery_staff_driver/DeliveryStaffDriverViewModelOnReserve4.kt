package ru.wb.quatalio.domain.screens.delivery_staff_driver

/**
 * Stores the given text in tempLoadingWithContent, replacing any earlier value.
 */
class DeliveryStaffDriverViewModelOnReserve4(
    private val viewModel: DeliveryStaffDriverViewModel,
) : suspend (String?) -> Unit {
    override suspend fun invoke(p1: String?) = viewModel.updateState { currentState ->
        currentState.copy(qr = p1)
    }
}
