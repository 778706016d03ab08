/*
 * Copies every byte from a read channel into a writer's channel through one pooled buffer,
 * reporting the running total against the optional content length after each non-empty chunk. When
 * the source is exhausted, the writer's channel is closed with the source's close cause.
 */
package app.core.cancel

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.close
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import pool.byteArrayPool
import progress.TransferProgressListener

class ChannelCopier(
    private val source: ByteReadChannel,
    private val progress: TransferProgressListener,
    private val contentLength: Long?
) {
    suspend operator fun invoke(dst: WriterScope): Unit {
        var totalCopied = 0L
        val buffer = byteArrayPool.borrow()
        try {
            while (!source.isClosedForRead) {
                val read = source.readAvailable(buffer, 0, buffer.size)
                val bytesRead = read.toLong()
                // empty reads are skipped; the loop only ends once the source is closed
                if (bytesRead > 0) {
                    dst.channel.writeFully(buffer, 0, read)
                    totalCopied += bytesRead
                    progress.onProgress(totalCopied, contentLength)
                }
            }
            val state = source.closedCause
            // Passing the source's cause on means a failed source closes the destination with that
            // same failure rather than as a normal end.
            dst.channel.close(state)
            // report progress once even when nothing was copied
            if (state == null && totalCopied == 0L) {
                progress.onProgress(totalCopied, contentLength)
            }
        } finally {
            // The buffer goes back to the pool even when a read or write throws.
            byteArrayPool.recycle(buffer)
        }
        return Unit
    }
}
