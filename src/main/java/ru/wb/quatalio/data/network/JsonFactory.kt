package ru.wb.quatalio.data.network

import kotlinx.serialization.json.Json

/**
 * The JSON set-up of the network client and of the stored settings: unknown fields of a server
 * answer are skipped, so a newer backend does not break decoding.
 */
object JsonFactory {
    fun create(): Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
}
