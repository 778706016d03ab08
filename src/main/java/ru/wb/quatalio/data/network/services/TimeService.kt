/*
 * Fetches the server's current time as a Long wrapped in ServerResponse. The request carries a
 * JSON response_format query, and its TimeNowResponse is converted by timeNowToModel.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.TimeApi
import ru.wb.quatalio.data.network.entities.TimeNowResponse
import ru.wb.quatalio.data.network.entities.timeNowToModel
import ru.wb.quatalio.domain.contracts.network.TimeServiceContract
import ru.wb.quatalio.domain.entities.ServerResponse

object TimeService : TimeServiceContract {

    /**
     * withContext runs the request on the IO dispatcher, so callers on the main thread can suspend
     * without blocking it.
     */
    override suspend fun getTimeUTC(): ServerResponse<Long> = withContext(Dispatchers.IO) {
        TimeApi.wbRequest<Unit, TimeNowResponse, Long, Unit>(
            TimeApi.timeRequest,
            queries = mapOf("response_format" to "json"),
            mapper = timeNowToModel
        )
    }
}
