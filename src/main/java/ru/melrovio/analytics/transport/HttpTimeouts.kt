/*
 * Holds the connect, read and write timeouts that HttpTransport applies to its OkHttp client, with
 * defaults.
 */
package ru.melrovio.analytics.transport

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

data class HttpTimeouts(
    val connectTimeout: Duration = 40.seconds,
    val readTimeout: Duration = 5.seconds,
    val writeTimeout: Duration = 15.seconds,
)
