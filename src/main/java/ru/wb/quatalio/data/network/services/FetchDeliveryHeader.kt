/*
 * Fetches the delivery title from WayBillsApi with one request built on each call and executed on
 * the shared ktor client, then maps the HTTP outcome to a ServerResponse. A 2xx body is decoded as
 * DeliveryHeaderResponse and turned into the domain DeliveryHeader by
 * deliveryHeaderResponseToModel. A 401 becomes an authentication error, and any other status
 * becomes a failure that carries the body text. An Exception thrown while building, sending or
 * decoding goes to NetworkApiManager.exceptionHandler, and its result is returned instead.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path
import kotlinx.coroutines.CoroutineScope
import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.apis.WayBillsApi
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.entities.DeliveryHeaderResponse
import ru.wb.quatalio.data.network.entities.deliveryHeaderResponseToModel
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.DeliveryHeader
import ru.wb.quatalio.data.network.wbRequestHeaders

suspend fun CoroutineScope.fetchDeliveryHeader(): ServerResponse<DeliveryHeader?> {
    val api: BaseApi = WayBillsApi
    val apiRequest = WayBillsApi.getDeliveryTitleRequest
    val responseToModel = deliveryHeaderResponseToModel
    val urlProtocol = URLProtocol.HTTPS
    val contentType = ContentType.Application.Json
    val baseHost = api.baseHost

    return try {
        val httpStatement =
            HttpStatement(
                HttpRequestBuilder().apply {
                    method = apiRequest.method
                    // Without a base host the request path is used as the whole URL
                    if (baseHost.isEmpty()) {
                        url(apiRequest.path)
                    } else {
                        // With a host, the URL is assembled from the fixed HTTPS protocol,
                        // baseHost and the request path.
                        url {
                            protocol = urlProtocol
                            host = baseHost
                            path(apiRequest.path)
                        }
                    }

                    headers {
                        wbRequestHeaders()
                    }
                    contentType(contentType)
                },
                ktor,
            )

        val response = httpStatement.execute()
        // Statuses are matched by number, so a 204 also falls in 200..299 and goes down the same
        // body-decoding path as a 200.
        when (response.status.value) {
            in 200..299 -> {
                val responseBody = response.body<DeliveryHeaderResponse>()
                ServerResponse.Success(data = responseToModel(responseBody))
            }

            401 -> {
                // The body is read as Unit and discarded before the authentication error is built.
                response.body<Unit>()
                val url = response.stringUrl()
                ServerResponse.Error.Authentication(url, "Authentication error")
            }

            else -> {
                // The body is read as plain text, so a non-JSON error page is kept as the failure
                // message.
                val errorBody = response.bodyAsText()
                val url = response.stringUrl()
                ServerResponse.Error.Failure(
                    url,
                    errorBody.ifEmpty { "Unknown error" },
                )
            }
        }
    } catch (throwable: Exception) {
        // The handler receives only the protocol and the request path, not the base host.
        NetworkApiManager.exceptionHandler(throwable, null, urlProtocol, apiRequest.path, null)
    }
}
