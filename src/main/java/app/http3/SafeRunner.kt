package app.http3

import app.transfer.ResponseStream
import io.ktor.utils.io.discard

/** Runs a block on a stream with exception capture. */
class SafeRunner(
    private val block: suspend (ResponseStream) -> Unit,
    private val stream: ResponseStream
) {
    suspend fun run(): Result<Unit> {
        // runCatching also catches CancellationException, so cancellation comes back as a failed
        // Result.
        return runCatching { block.invoke(stream) }
    }

    /** Runs the block ignoring failures, then discards whatever remains of the stream's body. */
    suspend fun runAndDrain() {
        runCatching { block.invoke(stream) }
        // Draining runs even if the block failed, and a failure while draining is ignored.
        runCatching { stream.body().discard(Long.MAX_VALUE) }
    }
}
