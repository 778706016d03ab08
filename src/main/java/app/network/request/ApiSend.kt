package app.network.request

import app.auth.TokenRefresher
import app.brirenia.ApiConfig
import app.retry.RetryHandler
import app.support.Clock2
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.content.OutgoingContent
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.takeFrom

/**
 * Sends [request] to [host] (a host, or host:port where the base-URL setting points at a local
 * backend) through this client with the common headers and [extraHeaders], [query] as its
 * parameters and [json] (or another [content], such as a multipart form) as the body where given.
 * A 401 (the session's access token ran out) refreshes the token and sends the request once more
 * with the new one; where the refresh fails the session ends and the 401 is answered. [refresh]
 * false (the session's own refresh and log-out) answers the 401 as it is.
 */
suspend fun ApiConfig.send(request: ApiRequest, host: String, json: String? = null, extraHeaders: Map<String, String> = emptyMap(), query: Map<String, String> = emptyMap(), content: OutgoingContent? = null, refresh: Boolean = true): HttpResponse {
    val builder = HttpRequestBuilder()
    builder.method = request.method
    builder.url.takeFrom(Clock2.currentProtocol().name + "://" + host + "/" + request.path.removePrefix("/"))
    query.forEach { (name, value) -> builder.url.parameters.append(name, value) }
    getCommonHeaders().forEach { (name, value) -> builder.headers.append(name.toString(), value.toString()) }
    extraHeaders.forEach { (name, value) -> builder.headers.append(name, value) }
    if (json != null) {
        builder.contentType(ContentType.Application.Json)
        builder.setBody(json)
    }
    if (content != null) builder.setBody(content)
    val response = HttpStatement(builder, getEnvironment()).execute()
    if (response.status.value != 401 || !refresh) return response
    if (getKoin().get<TokenRefresher>().refresh()) return send(request, host, json, extraHeaders, query, content, false)
    getKoin().get<RetryHandler>().logout()
    return response
}
