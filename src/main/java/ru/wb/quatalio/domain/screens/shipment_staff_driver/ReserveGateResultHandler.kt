package ru.wb.quatalio.domain.screens.shipment_staff_driver

import ru.wb.quatalio.domain.entities.model.ReserveGateModel

class ReserveGateResultHandler(
    private val viewModel: ShipmentStaffDriverViewModel
) : suspend (ReserveGateModel) -> Unit {
    override suspend fun invoke(result: ReserveGateModel) {
        // Always asks for the loading indicator when applying the reserve result.
        viewModel.prepareReserveGateStatus(reserveGateModel = result, needLoadingIndicator = true)
    }
}
