/*
 * Sends one Ktor request described by UserManagementApi's userInfoRequest, with the device id in
 * the X-Device-ID header and a JSON content type. The base host decides whether the URL is
 * assembled as HTTPS host plus path or taken from the request path alone. The status code then
 * picks the result: a 2xx body is decoded as UserProfileResponse and converted by
 * toUserProfileModel, 401 becomes an authentication error, and other codes become a failure
 * carrying the response text.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.apis.UserManagementApi
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.entities.UserProfileResponse
import ru.wb.quatalio.data.network.entities.toUserProfileModel
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.UserProfile

/**
 * Requests the current user's profile and maps the HTTP status to a [ServerResponse].
 * Any exception is passed to [NetworkApiManager.exceptionHandler].
 */
internal suspend fun fetchUserProfile(
    deviceId: String,
): ServerResponse<UserProfile> {
    val manager = NetworkApiManager
    val baseApi: BaseApi = UserManagementApi
    val request = UserManagementApi.userInfoRequest
    val requestHeaders = mapOf("X-Device-ID" to deviceId)
    val mapper = toUserProfileModel
    val protocol = URLProtocol.HTTPS
    val jsonType = ContentType.Application.Json
    val host = baseApi.baseHost

    return try {
        val response: HttpResponse = ktor.request {
            method = request.method
            // Without a base host the request path is used as the full URL
            if (host.isEmpty()) {
                url(request.path)
            } else {
                url {
                    // The this. qualifiers are needed because the local vals protocol and host
                    // shadow the URL builder's properties of the same names.
                    this.protocol = protocol
                    this.host = host
                    path(request.path)
                }
            }
            headers {
                requestHeaders.forEach { (name, value) -> append(name, value) }
            }
            contentType(jsonType)
        }

        // Only 401 is singled out, so a 403, for example, falls through to the generic Failure
        // branch.
        when (response.status.value) {
            in 200..299 -> ServerResponse.Success(mapper(response.body<UserProfileResponse>()))
            401 -> {
                response.body<Unit>()
                ServerResponse.Error.Authentication(response.stringUrl(), "Authentication error")
            }
            else -> {
                response.body<Unit>()
                val text = response.bodyAsText()
                // A non-2xx, non-401 response with an empty body, such as a bare 500, yields
                // Failure with "Unknown error".
                ServerResponse.Error.Failure(response.stringUrl(), text.ifEmpty { "Unknown error" })
            }
        }
    } catch (e: Exception) {
        // The handler's return value becomes the function's result; it receives the HTTPS protocol
        // and request path, with null for the other three arguments.
        manager.exceptionHandler(e, null, protocol, request.path, null)
    }
}
