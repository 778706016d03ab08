/*
 * Fetches the transport requests of one warehouse by sending its id as the "src" query to
 * LogisticsApi.getTransportRequest through wbRequest. It passes transportRequestToModel as the
 * mapper and defaultErrorResponseToModel as the errorMapper, and returns the resulting
 * ServerResponse.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.CoroutineScope

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.LogisticsApi
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.data.network.entities.transportRequestToModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.TransportRequest
import app.network.entities2.TransportRequestResponse
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse

/**
 * The transport requests of one warehouse (LogisticsService.getTransportRequest's body).
 */
internal suspend fun getTransportRequestBlock(
    warehouseId: Long
): ServerResponse<List<TransportRequest>> = run {
    // The type arguments are, in order: no request body (Unit), a list of
    // TransportRequestResponse, a list of TransportRequest and DefaultErrorResponse; for example,
    // warehouseId 507 is sent as src=507.
    LogisticsApi.wbRequest<Unit, List<TransportRequestResponse>, List<TransportRequest>, DefaultErrorResponse>(
        LogisticsApi.getTransportRequest,
        queries = mapOf("src" to warehouseId.toString()),
        mapper = transportRequestToModel,
        errorMapper = defaultErrorResponseToModel
    )
}
