/*
 * Asks the way-bills service to close a delivery by id and returns its response.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.entities.ServerResponse

internal suspend fun InterwarehouseUnloadingViewModel.closeDeliveryRequest(
    deliveryId: Long
): ServerResponse<Unit> = services.wayBills.closeDelivery(deliveryId)
