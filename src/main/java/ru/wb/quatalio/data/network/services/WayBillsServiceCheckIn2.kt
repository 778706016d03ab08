package ru.wb.quatalio.data.network.services

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.WayBillsApi
import ru.wb.quatalio.data.network.entities.CheckInAndReserveRequest
import ru.wb.quatalio.data.network.entities.targetQrResponseToModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.data.network.entities.TargetQrResponse

// Sends the check-in request and maps the target QR response to its model;
// non-2xx statuses become authentication (401) or failure errors.
internal suspend fun WayBillsService.checkIn2(officeId: Int, prileRiaId: Long): ServerResponse<String?> {
    // The same CheckInAndReserveRequest type carries both office and way sheet ids, and
    // targetQrResponseToModel turns the reply into the String the caller receives, so both must
    // keep matching the check-in endpoint.
    return WayBillsApi.wbRequest<CheckInAndReserveRequest, TargetQrResponse, String?, Unit>(
        WayBillsApi.checkInRequest,
        CheckInAndReserveRequest(officeId, prileRiaId),
        mapper = targetQrResponseToModel
    )
}
