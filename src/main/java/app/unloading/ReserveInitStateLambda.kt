package app.unloading

import app.reserve.ReserveViewModel
import kotlinx.coroutines.delay

/**
 * The SC-to-SC unloading reserve's countdown (kind 7, its only one; the twin of the PUP-to-SC
 * reserve's timer): for each deadline the time left, the deadline less the clock, once a second
 * until it runs out.
 */
class ReserveInitStateLambda(
    private val owner: ReserveViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Long) -> Unit {
    override suspend fun invoke(deadline: Long) {
        do {
            val left = deadline - owner.timeProvider.now()
            owner.updateState { copy(timerLeft = left) }
            delay(1000)
        } while (left > 0)
    }
}
