/*
 * Builds the Ktor HTTP client on the OkHttp engine and classifies exceptions as connection
 * failures; callers get a fresh client from each getKtor call.
 */
package ru.wb.quatalio.data.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.OkHttpClient
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

/**
 * Every call creates a new client, disables websockets through defaultInstallKtor, and adds
 * LogHandlerInterceptor to OkHttp.
 */
fun getKtor() = HttpClient(OkHttp) {
    defaultInstallKtor(useWebsockets = false)
    engine {
        addInterceptor(LogHandlerInterceptor())
    }
}

private fun configureSslSocketFactory(builder: OkHttpClient.Builder) {
    builder.sslSocketFactory(SSLSocketFactory.initSocketFactory(), SSLSocketFactory.initX509TrustManager())
}

/**
 * Returns true if e is one of the listed types or a subclass of one. Any other exception returns
 * false.
 */
fun isConnectionError(e: Exception): Boolean {
    return e is UnknownHostException
            || e is ConnectException
            || e is SSLHandshakeException
            || e is SSLException
            || e is SocketException
            || e is SocketTimeoutException
}
