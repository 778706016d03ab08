/*
 * Performs one analytics step chosen by variant: starting collection, waiting on the initializer
 * and then collecting conflated updates, or producing the current state.
 */
package app.coroutine2

import app.collectors.UpdateCollector
import kotlinx.coroutines.flow.conflate

class SuspendTask(val variant: Int, val receiver: AnalyticsLogger) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                receiver.onCollectStart()
                Unit
            }
            1 -> {
                receiver.initializer.task.s()
                // Conflation lets a slow collector skip ahead to the latest update.
                receiver.notifier.updates.conflate().collect(UpdateCollector(1, receiver))
                Unit
            }
            else -> {
                // A terminal cached state is returned as is; a failed initialization becomes a failed state.
                if (receiver.stateCache.b() is TerminalState) {
                    return receiver.stateCache.b()
                }
                try {
                    receiver.initialize()
                } catch (e: Throwable) {
                    // Any failure from initialize becomes a FailedState with code -1.
                    return FailedState(-1, e)
                }
                receiver.readState(false)
            }
        }
    }
}
