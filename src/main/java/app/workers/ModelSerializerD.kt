/*
 * Maps an integer case number to one of five SyncRepository operations.
 */
package app.workers

import app.cart.model.TaskType
import app.request2.SyncRepository

// Runs the repository call selected by caseIndex and returns its result.
suspend fun runSyncCase(repo: SyncRepository, caseIndex: Int): Any? {
    // Several numbers share one call, so 1, 2, 8 and 9 all run syncPending. Any number outside
    // 0..10, negatives included, runs uploadPageFor with SC_SC.
    return when (caseIndex) {
        0 -> repo.fetchRemote()
        1 -> repo.syncPending()
        2 -> repo.syncPending()
        3 -> repo.refreshAccount()
        4 -> repo.fetchRemote()
        5 -> repo.refreshAccount()
        6 -> repo.refreshAccount()
        7 -> repo.syncPages()
        8 -> repo.syncPending()
        9 -> repo.syncPending()
        10 -> repo.refreshAccount()
        else -> repo.uploadPageFor(TaskType.SC_SC)
    }
}
