/*
 * Fetches the current user's status from the user-management API and turns the HTTP outcome into a
 * ServerResponse. The request comes from UserManagementApi's userStatusRequest, and its headers
 * are read at call time from PlatformInfoService and SettingsService. A 2xx status becomes Success
 * holding the mapped model, 401 becomes an Authentication error, and any other status becomes a
 * Failure. Any exception thrown while sending or parsing is passed to
 * NetworkApiManager.exceptionHandler.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path
import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.apis.UserManagementApi
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse
import ru.wb.quatalio.data.network.entities.UserStatusResponse
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.data.network.entities.userStatusToModel
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.data.platformApi.services.PlatformInfoService
import ru.wb.quatalio.data.preference.services.SettingsService
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.UserStatus

suspend fun getUserStatus(): ServerResponse<UserStatus> {
    val api: BaseApi = UserManagementApi
    val request = UserManagementApi.userStatusRequest
    val protocol = URLProtocol.HTTPS
    val contentCodingType = ContentType.Application.Json
    val baseHost = api.baseHost

    try {
        return ktor.request {
            method = request.method
            // Without a base host the request path is used as the full URL
            if (baseHost.isEmpty()) {
                url(request.path)
            } else {
                // With a host set, the URL is built from the HTTPS protocol, baseHost and the
                // request path instead of a full URL string.
                url {
                    this.protocol = protocol
                    host = baseHost
                    path(request.path)
                }
            }
            headers {
                append("X-Client-Version", PlatformInfoService.versionName)
                append("User-Agent", PlatformInfoService.os)
                append("X-Device-ID", SettingsService.deviceId)
                append("X-Session-ID", SettingsService.deviceId)
                // Authorization is sent only when an access token is stored, so a call made before
                // login carries no bearer header.
                SettingsService.accessToken?.let { token ->
                    append("Authorization", "Bearer $token")
                }
            }
            contentType(contentCodingType)
        }.let { response ->
            when {
                // Every status from 200 to 299 counts as success, and a body that fails to parse
                // as UserStatusResponse throws into the catch below.
                response.status.value in 200..299 -> response.call.body<UserStatusResponse>().let {
                    ServerResponse.Success(userStatusToModel(it))
                }
                // A 401 uses the mapped error text, or the fixed "Authentication error" when the
                // mapper returns null.
                response.status.value == 401 -> response.call.body<DefaultErrorResponse>().let { errorResponse ->
                    ServerResponse.Error.Authentication<UserStatus>(
                        response.stringUrl(),
                        defaultErrorResponseToModel(errorResponse) ?: "Authentication error"
                    )
                }
                else -> response.call.body<DefaultErrorResponse>().let { errorResponse ->
                    val bodyError =
                        defaultErrorResponseToModel(errorResponse)
                            ?.takeIf { it.isNotEmpty() } ?: response.bodyAsText()
                            .takeIf { it.isNotEmpty() } ?: "Unknown error"
                    // The message falls through three steps: mapped error if non-empty, else raw
                    // body text if non-empty, else "Unknown error". For example, a mapper result
                    // of "" with a body of "oops" gives "oops".
                    ServerResponse.Error.Failure<UserStatus>(response.stringUrl(), bodyError)
                }
            }
        }
    } catch (e: Exception) {
        // The catch covers the request and the body parsing in every branch, and it reports them
        // with the HTTPS protocol and the request path.
        return NetworkApiManager.exceptionHandler(e, null, protocol, request.path, null)
    }
}
