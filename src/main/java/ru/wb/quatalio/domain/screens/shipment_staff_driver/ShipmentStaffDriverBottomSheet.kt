/*
 * Bottom sheets for the staff driver shipment screen: a titled QR sheet, or a shipment-close
 * sheet.
 */
package ru.wb.quatalio.domain.screens.shipment_staff_driver

sealed class ShipmentStaffDriverBottomSheet {

    data class QrShipment(
        val title: String,
        val subtitle: String,
    ) : ShipmentStaffDriverBottomSheet()

    data object ShipmentClose : ShipmentStaffDriverBottomSheet()
}
