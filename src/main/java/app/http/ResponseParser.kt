/*
 * Converts between HTTP bodies and Kotlin objects for one text format, trying the registered
 * serialization extensions before the format itself. The handler list is built once in init, one
 * extension per provider. parseBody tries each extension on the incoming channel and stops at the
 * first non-null result or once the channel is closed. Only then does it look up a deserializer
 * and decode the remaining bytes as text. parseResponse also asks the extensions first, then
 * encodes with a serializer for the static type, or for the runtime value if that lookup fails.
 */
package app.http

import app.navigation3.IconLibrary
import app.support.AppUtils
import androidx.compose.ui.autofill.ContentType
import contenttype.ContentTypes
import conversion.ConvertException
import extensions.ExtensionProvider
import extensions.SerializationExtension
import format.TextFormat
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import io.ktor.http.content.OutgoingContent
import outgoing.TextContent
import reflect.TypeInfo
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import java.nio.charset.Charset
import java.util.ArrayList

class ResponseParser(val client: TextFormat) {

    /**
     * Filled only in init and read by both parse methods; an empty list sends every call straight
     * to the format.
     */
    val handlers: ArrayList<SerializationExtension>

    init {
        val handlers = ArrayList<SerializationExtension>()
        // Every registered provider contributes one extension bound to this format.
        (ExtensionProviders.providers as Iterable<ExtensionProvider>).forEach { handlers += SerializationExtension(client) }
        this.handlers = handlers
    }

    suspend fun parseBody(
        requestCharset: Charset,
        typeInfo: TypeInfo,
        response: ByteReadChannel
    ): Any? {

        // The extensions get the first chance to read the body.
        val result = handlers.asFlow()
            .map { it.deserialize(requestCharset, typeInfo, response) }
            .firstOrNull { it != null || response.isClosedForRead }

        // With no extensions this check is skipped, so the body is decoded below even if the
        // channel already reports closed.
        if (handlers.isNotEmpty()) {
            if (result != null || response.isClosedForRead) {
                return result
            }
        }

        val deserializer = IconLibrary.serializerFor(client.serializersModule, typeInfo)
        val bodyBytes = response.readRemaining()
        try {
            return client.decode(
                deserializer as DeserializationStrategy<Any?>,
                AppUtils.readText(bodyBytes, requestCharset, 2)
            )
        } catch (cause: Throwable) {
            // Any failure, including a decoding exception, is rethrown as ConvertException with
            // the cause's message prefixed by "Illegal input: ".
            throw ConvertException("Illegal input: ${cause.message}", cause)
        }
    }

    suspend fun parseResponse(
        callContext: ContentType,
        requestCharset: Charset,
        typeInfo: TypeInfo,
        body: Any?
    ): Any? {
        // Despite its name, this holds the format's serializers module, not a serializer.
        val serializer = client.serializersModule
        // The extensions get the first chance to produce the content.
        val wrappedResult = handlers.asFlow()
            .map { it.serialize(callContext, requestCharset, typeInfo, body) }
            .firstOrNull { it != null } as OutgoingContent?
        if (wrappedResult != null) {
            return wrappedResult
        }

        val resultTypeInfo = try {
            IconLibrary.serializerFor(serializer, typeInfo)
        } catch (cause: SerializationException) {
            // Used only when no serializer can be found for the declared type, for example a value
            // whose static type is too broad.
            IconLibrary.serializerForValue(body, serializer)
        }
        val serializedContent = client.encode(body, resultTypeInfo as SerializationStrategy<Any?>)
        // The content type sent with the text carries the request charset.
        return TextContent(serializedContent, ContentTypes.withCharset(callContext, requestCharset))
    }
}
