/*
 * Abstracts sending a serialized body with headers to a URL, returning an integer result.
 */
package ru.melrovio.analytics.transport

import kotlinx.serialization.SerializationStrategy

interface Transport {

    suspend fun <T> send(
        url: String,
        body: T,
        strategy: SerializationStrategy<T>,
        headers: Map<String, String>,
    ): Int
}
