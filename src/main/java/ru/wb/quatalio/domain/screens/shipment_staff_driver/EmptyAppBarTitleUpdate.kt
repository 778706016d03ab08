/*
 * Returns a copy of the state whose screen title is the view model's string for an empty app bar.
 * The subtitle and other fields are left as they were.
 */
package ru.wb.quatalio.domain.screens.shipment_staff_driver

import ru.wb.quatalio.domain.res.WBStringShipmentStaff
import ru.wb.quatalio.domain.useCases.string

internal class EmptyAppBarTitleUpdate(private val viewModel: ShipmentStaffDriverViewModel) {
    operator fun invoke(state: ShipmentStaffDriverViewState): ShipmentStaffDriverViewState {
        return state.copy(
            screenTitle = viewModel.string(WBStringShipmentStaff.AppBarTitleEmpty())
        )
    }
}
