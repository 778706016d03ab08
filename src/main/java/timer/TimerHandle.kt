package timer

import clock.ClockProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The once-a-second tick of a screen's countdown (the PUP-to-SC unloading reservation's): between
 * [start] and [stop] it hands the program clock's time to the block given to [tickAlways], once a
 * second, whether or not the countdown has run out; a new block replaces the one before. One
 * handle a screen (a Koin factory).
 */
class TimerHandle(private val clock: ClockProvider) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Volatile
    private var onTick: (suspend (Long) -> Unit)? = null

    private var job: Job? = null

    fun tickAlways(block: suspend (now: Long) -> Unit) {
        onTick = block
    }

    @Synchronized
    fun start() {
        if (job?.isActive == true) return
        job = scope.launch {
            while (isActive) {
                onTick?.invoke(clock.now())
                delay(1000L)
            }
        }
    }

    @Synchronized
    fun stop() {
        job?.cancel()
        job = null
    }
}
