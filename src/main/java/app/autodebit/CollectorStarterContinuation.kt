package app.autodebit

import kotlinx.coroutines.flow.collectLatest

internal class CollectorStarterContinuation(private val owner: AutoDebitDetailsViewModel) {
    suspend fun collectSelectedIds() {
        // collectLatest cancels a running countdown when a new id arrives, so only the latest
        // timer keeps publishing.
        owner.stateFlow3.collectLatest { id -> DebitTimerContinuation(owner).runTimer(id) }
    }

    suspend fun collectUserModels() {
        owner.dataSource.userFlow().collectLatest { hourlySum -> DebitTimerContinuation(owner).
        runOnce(hourlySum) }
    }
}
