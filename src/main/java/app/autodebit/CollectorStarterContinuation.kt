/*
 * Runs one of the auto-debit view model's two long-lived collections, picked by kind. Because of
 * collectLatest, each new emission cancels the handler still running for the previous one, so a
 * fresh countdown replaces the old one.
 */
package app.autodebit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** The view model's two collectors, launched from onStart: kind 0 the timer, kind 1 the user. */
internal class CollectorStarterContinuation(
    private val owner: AutoDebitDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Any kind other than 0, not only 1, goes to the location collection. The scope argument is
     * not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) collectSelectedIds() else collectUserModels()

    suspend fun collectSelectedIds() {
        // Each emitted id must be a String for this cast to succeed.
        owner.stateFlow3.collectLatest { id -> DebitTimerContinuation(owner).runTimer(id as String) }
    }

    suspend fun collectUserModels() {
        owner.dataSource.observeLocations().collectLatest { hourlySum -> DebitTimerContinuation(owner).
        runOnce(hourlySum) }
    }
}
