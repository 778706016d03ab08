/*
 * Fetches drivers matching a query string through LogisticsApi.getDriverByParam on Dispatchers.IO,
 * so the network call runs off the caller's dispatcher. driverByParamToModel turns the
 * DriverByParamResponse into LorvoTorModel items, and the result is returned inside a
 * ServerResponse.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.LogisticsApi
import ru.wb.quatalio.data.network.entities.DriverByParamResponse
import ru.wb.quatalio.data.network.entities.driverByParamToModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.LorvoTorModel
import io.ktor.http.URLProtocol

@Suppress("detekt", "all")

    suspend fun getDriversByParam(
        query: String
    ): ServerResponse<List<LorvoTorModel>> = withContext(Dispatchers.IO) {
        // The query is sent unchanged as the single "param" query entry, no extra headers are
        // passed, and HTTPS is requested explicitly.
        LogisticsApi.wbRequest<Unit, DriverByParamResponse, List<LorvoTorModel>, Unit>(
            request = LogisticsApi.getDriverByParam,
            queries = mapOf("param" to query),
            mapper = driverByParamToModel,
            headers = null,
            protocol = URLProtocol.HTTPS,
        )
    }
