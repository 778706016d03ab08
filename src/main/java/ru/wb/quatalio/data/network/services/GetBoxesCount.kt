/*
 * Fetches box-count information for a list of office ids from a remote service and wraps the
 * outcome in a ServerResponse. The request description and host come from TenderApi, and the ids
 * travel as a JSON body. The HTTP status picks the result: mapped data on 2xx, an authentication
 * error on 401, and otherwise a failure carrying the response text. Any exception thrown while
 * sending or decoding goes to NetworkApiManager.exceptionHandler, whose value becomes the result.
 * All of it runs on Dispatchers.IO.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.wbRequestHeaders
import ru.wb.quatalio.data.network.wbRequestUrl
import io.ktor.http.takeFrom
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.data.network.entities.BoxesCountInfoRequest
import ru.wb.quatalio.data.network.entities.BoxesCountInfoResponse
import ru.wb.quatalio.data.network.entities.boxesCountInfoToModel
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.BoxesCountInfo


    suspend fun getBoxesCount(
        officesId: List<Long>
    ): ServerResponse<List<BoxesCountInfo>> {
        // Sending and decoding are moved off the caller's dispatcher, and the value of the
        // try/catch below is what the function returns.
        return withContext(Dispatchers.IO) {
            val api = TenderApi
            val data = api.updateBoxesCountRequest
            val requestEntities = BoxesCountInfoRequest(officesId)
            val requestMapper = boxesCountInfoToModel
            val scheme = URLProtocol.HTTPS
            val baseHost = api.baseHost

            try {
                val response = ktor.request {
                    method = data.method
                    // When baseHost is empty, the request path alone is the URL; otherwise
                    // wbRequestUrl builds it from HTTPS, the host and the request description.
                    if (baseHost.isEmpty()) url(data.path) else url {
                        takeFrom(wbRequestUrl(
                            protocol = scheme,
                            host = baseHost,
                            request = data
                        ))
                    }
                    headers { wbRequestHeaders() }
                    contentType(ContentType.Application.Json)
                    setBody(requestEntities)
                }

                when {
                    // Any 2xx status counts as success, so 204 goes on to decoding, while 300 or
                    // 404 fall through to the else branch.
                    response.status.value in (200..299) -> {
                        val responseEntities: List<BoxesCountInfoResponse> = response.body()
                        ServerResponse.Success(
                            data = requestMapper(responseEntities)
                        )
                    }

                    response.status.value == 401 -> {
                        response.body<Unit>()
                        ServerResponse.Error.Authentication(
                            title = response.stringUrl(),
                            message = "Authentication error"
                        )
                    }

                    else -> {
                        response.body<Unit>()
                        // When the error body is empty, the fixed "Unknown error" text becomes the
                        // message.
                        ServerResponse.Error.Failure(
                            message = response.bodyAsText().ifEmpty {
                                "Unknown error"
                            },
                            title = response.stringUrl()
                        )
                    }
                }
            } catch (exception: Exception) {
                // The exception may come from the request itself, before any response exists, so
                // only the scheme and path describe the call.
                NetworkApiManager.exceptionHandler(
                    e = exception,
                    response = null,
                    protocol = scheme,
                    path = data.path,
                    queries = null
                )
            }
        }
    }
