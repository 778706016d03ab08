/*
 * Requests the current user's info from the logistics API and wraps the outcome in a
 * ServerResponse. A Ktor request is built from LogisticsApi settings, executed, and branched on
 * status code. A 2xx body becomes UserInfo through userInfoToModel, a 401 becomes an
 * Authentication error, and any other status becomes a Failure with the response text. Thrown
 * exceptions go to exceptionHandler.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.apis.LogisticsApi
import ru.wb.quatalio.data.network.entities.UserInfoResponse
import ru.wb.quatalio.data.network.entities.userInfoToModel
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.UserInfo
import ru.wb.quatalio.data.network.wbRequestHeaders

internal suspend fun NetworkApiManager.fetchUserInfo(): ServerResponse<UserInfo> {
    val request = LogisticsApi.userInfoRequest
    val toModel = userInfoToModel
    val protocol = URLProtocol.HTTPS
    val contentType = ContentType.Application.Json
    val hostname = LogisticsApi.baseHost
    try {
        val httpStatement = ktor.prepareRequest {
            method = request.method

            // With an empty host, request.path is taken as the full URL; otherwise the URL is
            // built from HTTPS, the host and the path.
            if (hostname.isEmpty()) {
                url(request.path)
            } else {
                url {
                    this.protocol = protocol
                    this.host = hostname
                    this.path(request.path)
                }
            }

            headers {
                wbRequestHeaders()
            }

            contentType(contentType)
        }
        val response = httpStatement.execute()
        val responseStatus = response.status.value
        // Any code from 200 through 299, for example 204, takes the success branch and is parsed
        // as UserInfoResponse.
        return if (responseStatus in 200..299) {
            val userInfoResponse = response.body<UserInfoResponse>()
            ServerResponse.Success(toModel(userInfoResponse))
        } else {
            when (responseStatus) {
                401 -> {
                    response.body<Unit>()
                    ServerResponse.Error.Authentication(response.stringUrl(), "Authentication error")
                }

                else -> {
                    response.body<Unit>()
                    val messageText = response.bodyAsText()
                    // A Failure always carries a message, because an empty body becomes "Unknown
                    // error".
                    ServerResponse.Error.Failure(response.stringUrl(), messageText.ifEmpty { "Unknown error" })
                }
            }
        }
    } catch (e: Exception) {
        // This also catches failures from parsing the success body, so those end up here instead
        // of in Success.
        return exceptionHandler(e, null, protocol, request.path, null)
    }
}
