package app.net.body

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.toByteArray
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The request body's copy for the request log (HttpLogging.dumpBody). */
object ResponseReader {

    /**
     * Writes the bytes of [content] into [log] and closes it, and returns the content to send in
     * its place: the same content when its bytes can be read again (a byte array, no body), else
     * its bytes read once and kept (as Ktor's Logging observes a request body).
     */
    @JvmStatic
    suspend fun readBody(content: OutgoingContent, log: ByteWriteChannel): OutgoingContent = when (content) {
        is OutgoingContent.ByteArrayContent -> {
            log.writeFully(content.bytes())
            log.flushAndClose()
            content
        }
        is OutgoingContent.ReadChannelContent -> keep(content, content.readFrom().toByteArray(), log)
        is OutgoingContent.WriteChannelContent -> {
            val channel = ByteChannel()
            val bytes = coroutineScope {
                launch {
                    try {
                        content.writeTo(channel)
                    } finally {
                        channel.flushAndClose()
                    }
                }
                (channel as ByteReadChannel).toByteArray()
            }
            keep(content, bytes, log)
        }
        is OutgoingContent.ContentWrapper -> readBody(content.delegate(), log)
        else -> {
            log.flushAndClose()
            content
        }
    }

    private suspend fun keep(content: OutgoingContent, bytes: ByteArray, log: ByteWriteChannel): OutgoingContent {
        log.writeFully(bytes)
        log.flushAndClose()
        return object : OutgoingContent.ByteArrayContent() {
            override val contentType: ContentType? = content.contentType
            override val contentLength: Long = bytes.size.toLong()
            override val status: HttpStatusCode? = content.status
            override val headers: Headers = content.headers
            override fun bytes(): ByteArray = bytes
        }
    }
}
