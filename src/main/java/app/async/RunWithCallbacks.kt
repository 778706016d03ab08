package app.async

import kotlinx.coroutines.delay

/**
 * A countdown: runs [tick] once a second while the time it returns (milliseconds left) is above
 * zero, then [onComplete] once.
 */
suspend fun runWithCallbacks(tick: suspend () -> Long, onComplete: suspend () -> Unit) {
    while (tick() > 0) delay(1000)
    onComplete()
}
