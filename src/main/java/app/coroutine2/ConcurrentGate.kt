package app.coroutine2

import app.common.AtomicHolder
import app.signals.SignalBlock
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ConcurrentGate(
    name: String
) {
    val threshold: AtomicHolder = AtomicHolder(16)
    val lock = Mutex()
    val notifications: MultiSourceFlow = MultiSourceFlow(SignalBlock(2, null, 8))

    /**
     * Reads the current count held in threshold, which starts at 16.
     */
    val activeOrDown: Int?
        get() = (threshold.value as AtomicInteger).get()

    suspend fun <T> withLock(block: suspend () -> T): T =
        lock.withLock { block() }

    // Runs the block whether or not the lock was free; unlocks only if it was acquired here.
    suspend fun <T> tryRun(block: suspend (acquired: Boolean) -> T): T
    {
        // Never suspends: the block gets false at once when another holder has the lock.
        val acquired = lock.tryLock()
        try {
            return block(acquired)
        } finally {
            if (acquired) lock.unlock()
        }
    }

}
