/*
 * Handles a reservation result: success passes the office id to the view model's onReserve; a
 * refusal shows a snackbar saying no gate is free.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

import ru.wb.quatalio.domain.entities.model.ReserveGateModel
import ru.wb.quatalio.domain.useCases.showSnackbar

class DeliveryStaffDriverViewModelReserveGate3(
    private val viewModel: DeliveryStaffDriverViewModel,
    private val officeId: Int,
) : suspend (ReserveGateModel) -> Unit {
    override suspend fun invoke(result: ReserveGateModel) {
        when (result) {
            is ReserveGateModel.SuccessReserved -> {
                // Uses the constructor's office id, not anything in the result.
                viewModel.onReserve(officeId)
            }

            is ReserveGateModel.NotReserved -> {
                viewModel.showSnackbar("Нет свободных ворот")
            }
        }
    }
}
