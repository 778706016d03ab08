/*
 * User actions on the staff driver shipment screen, sent as module-internal ViewIntent values;
 * each is a data object, so every use is the same instance.
 */
package ru.wb.quatalio.domain.screens.shipment_staff_driver

import ru.wb.quatalio.domain.screens.base.ViewIntent

internal sealed class ShipmentStaffDriverViewIntent : ViewIntent() {
    data object OnClickReadyToShipment : ShipmentStaffDriverViewIntent()
    data object OnClickShipmentClose : ShipmentStaffDriverViewIntent()
    data object OnClickReserveGate : ShipmentStaffDriverViewIntent()
    data object OnCloseBottomSheet : ShipmentStaffDriverViewIntent()
}
