/*
 * Fetches the drivers list from the exchange endpoint of CustomersApi and returns it as domain
 * models inside a ServerResponse, delegating the HTTP call and the decoding to the shared
 * wbRequest helper.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import kotlinx.coroutines.CoroutineScope
import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.CustomersApi
import ru.wb.quatalio.data.network.entities.ItemDriverFromExchangeResponse
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.data.network.entities.driverFromExchangeResponseToModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.ItemDriverFromExchangeModel
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse

// 2xx maps the body to Success, 401 to an Authentication error, any other status to a Failure
internal suspend fun CoroutineScope.getDriversFromExchange(): ServerResponse<List<ItemDriverFromExchangeModel>>
{
    // The type arguments must agree with the mappers passed: driverFromExchangeResponseToModel
    // turns ItemDriverFromExchangeResponse items into ItemDriverFromExchangeModel, and
    // defaultErrorResponseToModel handles DefaultErrorResponse error bodies. The request uses
    // HTTPS with a JSON content type.
    return CustomersApi.wbRequest<Unit, List<ItemDriverFromExchangeResponse>, List<ItemDriverFromExchangeModel>, DefaultErrorResponse>(
        CustomersApi.getDriversFromExchange,
        mapper = driverFromExchangeResponseToModel,
        errorMapper = defaultErrorResponseToModel,
        protocol = URLProtocol.HTTPS,
        contentType = ContentType.Application.Json
    )
}
