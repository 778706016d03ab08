package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.CoroutineScope

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.apis.LogisticsApi
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.data.network.entities.transportRequestToModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.TransportRequest

/**
 * Each instance is a suspend function fixed to one warehouse id, which the delegated lambda
 * captures from the constructor.
 */
internal class GetTransportRequestLambda(
    private val warehouseId: Long
) : suspend CoroutineScope.() -> ServerResponse<List<TransportRequest>> by {
    /**
     * The warehouse id is sent as the "src" string parameter.
     */
    NetworkApiManager.wbRequest(
        LogisticsApi,
        LogisticsApi.getTransportRequest,
        mapOf("src" to warehouseId.toString()),
        transportRequestToModel,
        defaultErrorResponseToModel
    )
}
