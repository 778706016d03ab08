/*
 * Fetches check-ins for one id through the view model's waybill service and returns that server
 * response as is.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

import ru.wb.quatalio.domain.entities.ServerResponse

class DeliveryStaffDriverViewModelCheckInsLoader(
    private val viewModel: DeliveryStaffDriverViewModel,
    private val id: Long,
) : suspend () -> ServerResponse<List<Int>> {
    override suspend fun invoke() = viewModel.services.wayBills.getCheckins(prileRiaId = id)
}
