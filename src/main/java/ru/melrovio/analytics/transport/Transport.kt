package ru.melrovio.analytics.transport

import kotlinx.serialization.SerializationStrategy as j_2

/**
 * Sends body encoded by strategy as a POST and reports only the resulting status code.
 */
interface Transport {

    suspend fun <T> send(
        url: String,
        body: T,
        strategy: j_2<T>,
        headers: Map<String, String>,
    ): Int
}
