/*
 * Fetches check-ins for an optional delivery by passing its id on to fetchCheckIns.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.DeliveryInfo

internal suspend fun InterwarehouseUnloadingViewModel.fetchDeliveryCheckIns(
    deliveryInfo: DeliveryInfo?,
): ServerResponse<List<Int>> {
    // A null delivery or id is sent as id 0, so the request is still made.
    return fetchCheckIns(deliveryInfo?.id ?: 0)
}
