/*
 * OkHttp request body that encodes a value to JSON with the given kotlinx strategy at write time
 * and reports a UTF-8 JSON content type.
 */
package ru.melrovio.analytics.api

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

class JsonBody<T>(
    private val value: T,
    private val serializer: SerializationStrategy<T>,
) : RequestBody() {

    override fun contentType() = jsonContentType

    override fun writeTo(sink: BufferedSink) {
        // Streams JSON straight into the sink, so encoding runs again on every write.
        Json.encodeToStream(serializer, value, sink.outputStream())
    }

    companion object {
        private val jsonContentType = "application/json; charset=utf-8".toMediaType()
    }

}
