package app.net

import app.io.SourceChannel
import app.http.request.RequestData
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.write
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive

/**
 * Copies the source channel into the writer's channel, flushing after every chunk, while the
 * source is open, the context is active and the last read did not reach the end of the stream.
 * The source is closed afterwards.
 */
internal suspend fun WriterScope.readFrom(
    source: SourceChannel,
    context: CoroutineContext,
    request: RequestData,
) {
    // Using use closes the source whichever way the loop ends, including on exceptions thrown by a
    // read.
    source.use {
        val lastRead = Ref.IntRef()
        // lastRead starts at 0, so the first read always happens; kind 0 of ChannelTask sets it to
        // -1 at end of stream.
        while (source.isOpen && context.isActive && lastRead.element >= 0) {
            @Suppress("UNCHECKED_CAST")
            channel.write(ChannelTask(lastRead, source, request, context, 0) as (ByteBuffer) -> Unit)
            // Flushing after each chunk hands data to the consumer as soon as it is read.
            channel.flush()
        }
    }
}
