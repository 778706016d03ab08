/*
 * Returns a copy of the state with the shipment-close bottom sheet set, other fields unchanged.
 */
package ru.wb.quatalio.domain.screens.shipment_staff_driver

internal fun ShipmentStaffDriverViewState.withShipmentClose(): ShipmentStaffDriverViewState {
    return copy(
        bottomSheet = ShipmentStaffDriverBottomSheet.ShipmentClose,
    )
}
