/*
 * Fetches an office's delivery QR code by sending a GetDeliveryQrRequest through the waybills API
 * and returning the mapped result wrapped in a ServerResponse.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.coroutineScope

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.WayBillsApi
import ru.wb.quatalio.data.network.entities.GetDeliveryQrRequest
import ru.wb.quatalio.data.network.entities.targetQrResponseToModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.data.network.entities.TargetQrResponse

/**
 * Запрос QR-кода доставки для офиса
 * @param officeId - идентификатор офиса
 */
internal suspend fun getDeliveryQr(officeId: Int): ServerResponse<String?> = coroutineScope {
    // The type arguments fix the request body, the raw TargetQrResponse and the nullable String
    // model that targetQrResponseToModel produces from that response.
    WayBillsApi.wbRequest<GetDeliveryQrRequest, TargetQrResponse, String?, Unit>(
        WayBillsApi.getDeliveryQrRequest,
        GetDeliveryQrRequest(officeId),
        mapper = targetQrResponseToModel
    )
}
