/*
 * Sends an office id and passcode to a tender endpoint with the shared Ktor client, then turns the
 * HTTP outcome into a ServerResponse. The target URL comes from the API's base host and the
 * method's path. A 2xx status becomes Success with a converted model, 401 becomes an
 * Authentication error, and any other status becomes Failure. Exceptions thrown anywhere in the
 * exchange are handed to the network manager's exception handler.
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
import io.ktor.http.encodedPath
import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.wbRequestHeaders
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.entities.CheckQrRequest
import ru.wb.quatalio.data.network.entities.CheckQrResponse
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse
import ru.wb.quatalio.data.network.entities.checkQrResponseToModel
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.CheckQrModel

internal suspend fun checkLocationCodeOnPickUpPoint(officeId: Int, pin: String): ServerResponse<CheckQrModel> =
    NetworkApiManager.let { apiManager ->
        val supplier: BaseApi = TenderApi
        val method = TenderApi.checkQrOnPickUpPoint

        // The pin argument travels in the request's passcode field.
        val requestEntity = CheckQrRequest(officeId = officeId, passcode = pin)

        val httpMethod = method.method
        val protocol = URLProtocol.HTTPS
        val contentType = ContentType.Application.Json
        val host = supplier.baseHost
        val basePath = method.path

        try {
            val response = ktor.request {
                this.method = httpMethod
                // An empty base host means basePath is used as a complete URL. Otherwise the URL
                // is assembled from HTTPS, the host and the path.
                if (host.isEmpty()) {
                    url(basePath)
                } else {
                    url {
                        this.protocol = protocol
                        this.host = host
                        encodedPath = method.path
                    }
                }
                headers { wbRequestHeaders() }
                contentType(contentType)
                setBody(requestEntity)
            }
            // The range is inclusive, so for example 201 or 299 both count as success.
            if (response.status.value in 200..299) {
                val responseEntity = response.body<CheckQrResponse>()
                val responseModel = checkQrResponseToModel(responseEntity)
                ServerResponse.Success(responseModel)
            } else if (response.status.value == 401) {
                // The parsed error message is used when present. When the mapper yields null, the
                // fixed authentication text is used instead.
                val errorEntity = response.body<DefaultErrorResponse>()
                val errorModel = defaultErrorResponseToModel(errorEntity)
                ServerResponse.Error.Authentication(
                    title = response.stringUrl(),
                    message = errorModel ?: "Authentication error"
                )
            } else {
                // This branch catches every remaining status, such as 404 or 500.
                val errorEntity = response.body<DefaultErrorResponse>()
                val errorModel = defaultErrorResponseToModel(errorEntity)
                // Fall back to the raw response text when the error body carries no message
                val body = if (errorModel.isNullOrEmpty()) response.bodyAsText() else errorModel
                ServerResponse.Error.Failure(
                    title = response.stringUrl(),
                    message = body.ifEmpty { "Unknown error" }
                )
            }
        } catch (e: Exception) {
            // Deserialization failures from the branches above also land here, not just transport
            // errors. Only protocol and basePath describe the request; the host is not passed.
            apiManager.exceptionHandler(e, null, protocol, basePath, null)
        }
    }
