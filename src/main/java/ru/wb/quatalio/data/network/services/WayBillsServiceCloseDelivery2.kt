package ru.wb.quatalio.data.network.services

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.WayBillsApi
import ru.wb.quatalio.data.network.entities.DeliveryInfoResponse
import ru.wb.quatalio.domain.entities.ServerResponse

// Closes the delivery of the way sheet; 200 and 204 count as success,
// any other status is turned into a server error.
internal suspend fun WayBillsService.closeDelivery2(prileRiaId: Long): ServerResponse<Unit> {
    // The way sheet id goes both into the endpoint path and into the DeliveryInfoResponse body,
    // and no mapper is passed, so callers get only Unit.
    return WayBillsApi.wbRequest<DeliveryInfoResponse, Unit, Unit, Unit>(
        WayBillsApi.closeDelivery(prileRiaId),
        DeliveryInfoResponse(prileRiaId),
        mapper = {}
    )
}
