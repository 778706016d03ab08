/*
 * Returns a copy of the screen state with the reserve info reset to null.
 */
package ru.wb.quatalio.domain.screens.shipment_staff_driver

internal class ClearStateOnClose {
    operator fun invoke(state: ShipmentStaffDriverViewState): ShipmentStaffDriverViewState {
        return state.copy(
            reserveInfo = null
        )
    }
}
