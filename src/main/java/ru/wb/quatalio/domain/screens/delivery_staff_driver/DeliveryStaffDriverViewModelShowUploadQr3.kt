/*
 * Fetches the target QR for a delivery from the tender service, leaving gate null.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

import ru.wb.quatalio.domain.entities.ServerResponse

class DeliveryStaffDriverViewModelShowUploadQr3(
    private val viewModel: DeliveryStaffDriverViewModel,
    private val deliveryId: Long?,
) : suspend () -> ServerResponse<String?> {
    /**
     * String templating turns a null deliveryId into the text null.
     */
    override suspend fun invoke() = viewModel.services.tender.targetQr(
        gate = null,
        prileRiaId = "$deliveryId"
    )
}
