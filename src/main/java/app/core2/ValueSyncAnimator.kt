/*
 * When interval differs from threshold, seeks the owner to interval while keeping its current
 * target. When they are equal, snaps the owner to the history entry under its mutator mutex, but
 * only if a transition exists.
 */
package app.core2

import kotlinx.coroutines.CoroutineScope
import app.tasks.ui.MetadataEntry
import app.util.SnapToEntryBlock
import app.util.ValueOwner
import app.util.runMutating

class ValueSyncAnimator(
    val interval: Float,
    val threshold: Float,
    val reporter: ValueOwner,
    val history: MetadataEntry
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (interval != threshold) {
            reporter.seekTo(interval, reporter.targetState.value)
        }
        // The two checks are exclusive, so each call takes exactly one path.
        if (interval == threshold) {
            val transition = reporter.transition
            if (transition != null) {
                // Only snap when the owner is not already settled on this entry
                if (reporter.currentState.value != history || reporter.targetState.value != history) {
                    runMutating(reporter.mutatorMutex, SnapToEntryBlock(reporter, history, transition, null))
                }
            }
        }
    }
}
