/*
 * Streams a flow of values into a byte channel as one delimited sequence, and decodes input from a
 * read channel for a single UTF-8 target type. Delimiter byte arrays are built once per charset
 * and kept in a map that every call shares. writeEncoded writes the opening bytes, has a
 * ChunkWriter write each element with separators, and then writes the closing bytes.
 */
package stream

import app.coroutines.CaseSuspendLambda
import bo.g_2
import gt.b_2
import io.ktor.utils.io.i0
import io.ktor.utils.io.l0_2
import io.ktor.utils.io.t_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import lo.a_2
import mt.d_2
import java.nio.charset.Charset

internal class CharsetCodec(val source: d_2) {
    val cache = LinkedHashMap<Charset, JsonDelimiters>()

    // Writes the flow's elements between the opening and closing delimiters
    suspend fun writeEncoded(
        flow: Flow<*>,
        serializer: b_2,
        charset: Charset,
        channel: i0
    ) {
        val entry = cache.getOrPut(charset) { JsonDelimiters(charset) }
        l0_2.u(channel, entry.openBracket, entry.openBracket.size)
        flow.collect(ChunkWriter(channel, entry, this, serializer, charset))
        l0_2.u(channel, entry.closeBracket, entry.closeBracket.size)
    }

    /**
     * Any charset other than UTF-8, or any other target type, returns null without reading the
     * channel.
     */
    suspend fun decodeInput(
        charset: Charset,
        typeInfo: a_2,
        channel: t_2
    ): Any? = if (charset == Charsets.UTF_8 && typeInfo.a == `as`.l_2::class) {
        try {
            withContext(
                Dispatchers.IO,
                CaseSuspendLambda(
                    channel,
                    typeInfo,
                    source,
                    null,
                    19
                )
            )
        } catch (e: Throwable) {
            // Any failure is rethrown with its message, and the original exception is kept as the
            // cause.
            throw g_2("Illegal input: " + e.message, e)
        }
    } else null
}
