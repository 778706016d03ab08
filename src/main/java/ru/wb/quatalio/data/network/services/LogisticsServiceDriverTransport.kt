package ru.wb.quatalio.data.network.services

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.apis.LogisticsApi
import ru.wb.quatalio.data.network.entities.driverTransportToModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.DriverTransportModel
import ru.wb.quatalio.data.network.entities.DriverTransportResponse

/**
 * Suspends, so it must be called from a coroutine; the result is wrapped in ServerResponse rather
 * than thrown.
 */
suspend fun LogisticsService.getDriverTransportBody(): ServerResponse<DriverTransportModel> {
    // The with block puts NetworkApiManager in scope so wbRequest resolves as its member.
    return with(NetworkApiManager) {
        // Sends the request over HTTPS as JSON: a 2xx body is mapped to the model, 401 becomes an
        // authentication error, other codes a failure with the response text, exceptions go to exceptionHandler
        LogisticsApi.wbRequest<Unit, DriverTransportResponse, DriverTransportModel, Unit>(
            LogisticsApi.getDriverTransportRequest,
            mapper = driverTransportToModel
        )
    }
}
