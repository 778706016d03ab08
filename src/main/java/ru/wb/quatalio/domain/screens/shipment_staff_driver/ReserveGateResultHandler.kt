package ru.wb.quatalio.domain.screens.shipment_staff_driver

import ru.wb.quatalio.domain.entities.model.ReserveGateModel

class ReserveGateResultHandler(
    private val viewModel: ShipmentStaffDriverViewModel
) : suspend (ReserveGateModel) -> Unit {
    override suspend fun invoke(result: ReserveGateModel) {
        // Always shows the snack bar when applying the reserve result.
        viewModel.prepareReserveGateStatus(status = result, showSnackBar = true)
    }
}
