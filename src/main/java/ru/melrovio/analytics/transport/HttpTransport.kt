/*
 * Sends analytics bodies as JSON POST requests over OkHttp and returns the HTTP status code. The
 * secondary constructor builds a client from HttpTimeouts that keeps no pooled idle connections.
 * send builds the request, waits for it through executeAsync without blocking a thread, and closes
 * the response.
 */
package ru.melrovio.analytics.transport

import kotlinx.serialization.SerializationStrategy
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ConnectionPool
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.melrovio.analytics.api.JsonBody
import java.util.concurrent.TimeUnit
import kotlin.time.toJavaDuration

class HttpTransport(private val callFactory: Call.Factory) : Transport {

    /**
     * appendToClient runs after the timeouts and connection pool are set, so it can add
     * interceptors or override those settings before build.
     */
    constructor(
        timeouts: HttpTimeouts = HttpTimeouts(),
        appendToClient: (OkHttpClient.Builder) -> OkHttpClient.Builder = { it },
    ) : this(
        callFactory = appendToClient(
            OkHttpClient.Builder()
                .connectTimeout(timeouts.connectTimeout.toJavaDuration())
                .readTimeout(timeouts.readTimeout.toJavaDuration())
                .writeTimeout(timeouts.writeTimeout.toJavaDuration())
                // Keep no idle connections between sends
                .connectionPool(ConnectionPool(0, 1L, TimeUnit.NANOSECONDS)),
        ).build(),
    )

    /**
     * Any status, including 4xx or 5xx, is returned rather than thrown. Network failures surface
     * as the IOException passed to onFailure.
     */
    override suspend fun <T> send(
        url: String,
        body: T,
        strategy: SerializationStrategy<T>,
        headers: Map<String, String>,
    ): Int = Request.Builder()
        .url(url)
        .post(JsonBody(body, strategy))
        .headers(headers.toHeaders())
        .build()
        .let { callFactory.newCall(it).executeAsync() }
        .use { it.code }
}

/** Runs the call on OkHttp's dispatcher and resumes with its response; cancelling the caller cancels the call. */
private suspend fun Call.executeAsync(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)

        override fun onResponse(call: Call, response: Response) = continuation.resume(response)
    })
}
