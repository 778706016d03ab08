/*
 * Returns a copy of the state whose subtitle is the view model's app bar subtitle string,
 * formatted with the header id as text. The title and all other fields stay unchanged.
 */
package ru.wb.quatalio.domain.screens.shipment_staff_driver

import ru.wb.quatalio.domain.entities.model.DeliveryHeader
import ru.wb.quatalio.domain.res.WBStringShipmentStaff
import ru.wb.quatalio.domain.useCases.string

internal class DeliveryHeaderTitleUpdate(
    private val viewModel: ShipmentStaffDriverViewModel,
    private val header: DeliveryHeader
) {
    operator fun invoke(state: ShipmentStaffDriverViewState): ShipmentStaffDriverViewState {
        return state.copy(
            screenSubtitle = viewModel.string(WBStringShipmentStaff.AppBarSubtitle(), header.id.toString())
        )
    }
}
