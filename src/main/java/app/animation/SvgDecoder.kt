/*
 * Parses an SVG document from a channel into a painter built with the config's density. The stream
 * is made mark-capable, and its first two bytes are peeked to detect gzip and unpack it. The
 * parser then reads the stream, which is closed before the parsed document is wrapped.
 */
package app.animation

import android.util.Log
import app.database.ConfigHolder
import kotlinx.serialization.encoding.Decoder
import documents.SyncSettings
import io.ktor.utils.io.ByteReadChannel
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Objects
import java.util.zip.GZIPInputStream
import paint.TextItem
import parsing.TicketDataSerializer
import stream.ChannelInputStream
import kotlin.reflect.KClass

/**
 * Decoder that parses SVG documents, unpacking gzip-compressed input first.
 */
internal class SvgDecoder(
) : Decoder {

    override val resultType: KClass<*> = TextItem::class

    override suspend fun decode(request: ByteReadChannel, config: ConfigHolder): TextItem {
        var dataItem: InputStream = ChannelInputStream(1, request)
        val parser = TicketDataSerializer()
        // Peeking at the header needs mark and reset, so a stream without them is buffered.
        if (!dataItem.markSupported()) {
            dataItem = BufferedInputStream(dataItem)
        }
        try {
            dataItem.mark(3)
            // Bytes 0x1f (31) then 0x8b (139) give 31 + 139 × 256 = 35615. A stream shorter than
            // two bytes returns -1 for the missing bytes and never matches.
            val magic = dataItem.read() + (dataItem.read() shl 8)
            dataItem.reset()
            // 35615 is the gzip magic number 0x8b1f read little-endian
            if (magic == 35615) {
                dataItem = BufferedInputStream(GZIPInputStream(dataItem))
            }
        } catch (e: IOException) {
            // header unreadable: parse the stream as it is
        }
        try {
            dataItem.mark(4096)
            parser.parse(dataItem)
        } finally {
            // A failure to close is only logged, so it never replaces the parse result or an
            // exception thrown by the parser.
            try {
                dataItem.close()
            } catch (e: IOException) {
                Log.e("SVGParser", "Exception thrown closing input stream")
            }
        }
        // requireNonNull throws NullPointerException if the parser set no document.
        val sTToSVG = parser.document as SyncSettings?
        return SvgPainter(Objects.requireNonNull(sTToSVG), config.density)
    }
}
