/*
 * Fetches the update status for an OS name and current version over HTTP on the IO dispatcher and
 * wraps the outcome in a ServerResponse. VersionManagerApi supplies the request's method and path,
 * and its base host decides how the URL is formed. The built Ktor request is executed once, and
 * its status code picks success, authentication error or generic failure. Any exception thrown on
 * the way is handed to NetworkApiManager, which produces the returned response instead.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol
import io.ktor.http.contentType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.getKtor
import ru.wb.quatalio.data.network.apis.VersionManagerApi
import ru.wb.quatalio.data.network.entities.PacketVersionResponse
import ru.wb.quatalio.data.network.entities.packetVersionToModel
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.contracts.network.PacketVersionServiceContract
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.UpdateStatus
import io.ktor.http.encodedPath

object PacketVersionService : PacketVersionServiceContract {
    override suspend fun getPacketVersion(osName: String, currentVersion: String): ServerResponse<UpdateStatus> = withContext(Dispatchers.IO) {
        val networkApiManager = NetworkApiManager
        val api = VersionManagerApi
        val request = api.getPacketVersionRequest(osName, currentVersion)
        val toModel = packetVersionToModel
        val scheme = URLProtocol.HTTPS
        val contentType = ContentType.Application.Json
        val host = api.baseHost
        try {
            val client = getKtor()
            val httpRequest = HttpRequestBuilder().apply {
                this.method = request.method
                // With an empty base host, request.path is taken as the whole URL; otherwise an
                // HTTPS URL is assembled from the host, with the path set as already encoded, so
                // it is not escaped again.
                if (host.isEmpty()) {
                    url(request.path)
                } else {
                    url {
                        protocol = scheme
                        this.host = host
                        encodedPath = request.path
                    }
                }
                headers {
                    append(HttpHeaders.Accept, ContentType.Application.Json.toString())
                }
                this.contentType(contentType)
            }
            val response = HttpStatement(httpRequest, client).execute()
            val status = response.status
            // Any code from 200 to 299 counts as success, 401 gets its own error type, and every
            // other code, including 3xx, ends as Failure.
            val success = status.value in 200..299
            val unauthorized = status.value == 401
            if (success) {
                val responseObject = response.body<PacketVersionResponse>()
                return@withContext ServerResponse.Success(toModel(responseObject))
            } else if (unauthorized) {
                response.body<Unit>()
                return@withContext ServerResponse.Error.Authentication(response.stringUrl(), "Authentication error")
            } else {
                response.body<Unit>()
                // When the error body is empty, the message falls back to "Unknown error".
                val error = response.bodyAsText()
                return@withContext ServerResponse.Error.Failure(
                    response.stringUrl(),
                    error.ifEmpty { "Unknown error" }
                )
            }
        } catch (e: Exception) {
            // Failures in building, sending or decoding all reach here; the handler receives the
            // HTTPS scheme and the request path, with null for the remaining arguments.
            return@withContext networkApiManager.exceptionHandler(e, null, scheme, request.path, null)
        }
    }
}
