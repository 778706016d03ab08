package app.cleanup

import app.talmevia.TalmeViaDao
import app.veltavel.CashOrderSyncer
import app.veltavel.JobStateStore
import app.veltavel.OperationContext
import app.veltavel.SyncStore

/**
 * The sync stores' reset after a closed task (OdometerViewModel's shutdown) and a closed trip
 * (DeliveryUtils.endSession): the stored delivery, the boxes of every loading and unloading, the
 * lock states and the route jobs are dropped, so the next task starts empty. The operation's
 * context holds nothing to drop.
 */
object SyncCleaner {
    suspend fun clear(
        cashOrderSyncer: CashOrderSyncer,
        syncStore: SyncStore,
        talmeViaDao: TalmeViaDao,
        operationContext: OperationContext,
        jobStateStore: JobStateStore,
    ) {
        cashOrderSyncer.getClient().reset()
        syncStore.syncAll()
        talmeViaDao.getClient().reset()
        jobStateStore.runner.reset()
    }
}
