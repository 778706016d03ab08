package ru.wb.quatalio.data.network

import io.ktor.http.HeadersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.path
import ru.wb.quatalio.data.network.apis.base.Request

/**
 * The headers wbRequest sends with every call (NetworkApiManager.getCommonHeaders: the default
 * headers and, with a stored token, the authorization).
 */
fun HeadersBuilder.wbRequestHeaders() {
    NetworkApiManager.getCommonHeaders().forEach { append(it.key, it.value) }
}

/** The URL wbRequest builds for a request under a host: protocol, host and the request's path. */
fun wbRequestUrl(protocol: URLProtocol, host: String, request: Request): Url =
    URLBuilder(protocol = protocol, host = host).apply { path(request.path) }.build()
