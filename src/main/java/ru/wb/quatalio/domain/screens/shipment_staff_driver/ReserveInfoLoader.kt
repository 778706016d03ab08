/*
 * Fetches reserve info from the waybill service with no arguments and returns the response
 * unchanged.
 */
package ru.wb.quatalio.domain.screens.shipment_staff_driver

import ru.wb.quatalio.domain.entities.ServerResponse

internal class ReserveInfoLoader(
    private val viewModel: ShipmentStaffDriverViewModel
) {
    suspend operator fun invoke(): ServerResponse<String?> {
        return viewModel.services.wayBills.getReserveInfo()
    }
}
