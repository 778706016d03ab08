/*
 * Requests a target QR string from the tender service, passing null first and prileRiaId as
 * decimal text, and returns the response unchanged.
 */
package ru.wb.quatalio.domain.screens.shipment_staff_driver

import ru.wb.quatalio.domain.entities.ServerResponse

internal class ReadyToShipmentQrLoader(
    private val viewModel: ShipmentStaffDriverViewModel,
    private val prileRiaId: Long
) {
    suspend operator fun invoke(): ServerResponse<String?> {
        return viewModel.services.tender.targetQr(null, prileRiaId.toString())
    }
}
