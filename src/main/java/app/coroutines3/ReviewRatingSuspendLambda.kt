/*
 * Finishes a sync step. It marks the window's cache entry SYNC_SUCCESS, then looks up an available
 * box by windowEnd. When one exists, it adds that box to the sync store as a waiting BOX entry for
 * ScToPupLoading. onDone runs last on both paths.
 */
package app.coroutines3

import app.courier.data.DownloadRepository
import app.driver.model.SyncState
import app.model.BoxModel
import app.model.SyncStatus
import app.model.TransferType
import app.checkout.model.TareType
import app.veltavel.SyncStore
import app.office.store.AvailableBoxRepository

class ReviewRatingSuspendLambda(
    private val repository: DownloadRepository,
    private val windowStart: Long,
    private val windowEnd: Long,
    private val cacheKey: String,
    private val ratingSource: AvailableBoxRepository,
    private val onDone: suspend () -> Unit,
    private val clock: ClockProvider,
    private val ticketRepository: SyncStore,
    private val deadline: Long
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(synced: Boolean) {
        repository.updateState(windowStart, windowEnd, cacheKey, SyncState.SYNC_SUCCESS)
        // The lookup key is windowEnd, the same value passed as the window end to updateState just
        // above.
        val availableBox = ratingSource.getAvailableBoxById(windowEnd)
        if (availableBox != null) {
            val now = clock.now()
            // The box id comes from transferBoxId and ticketId from dstOfficeId. The deadline is
            // the one captured at construction, and createdAt is the clock reading taken just
            // before this call.
            ticketRepository.addBox(
                BoxModel(
                    id = availableBox.transferBoxId,
                    ticketId = availableBox.dstOfficeId,
                    deadline = deadline,
                    taraType = TareType.BOX,
                    syncState = SyncStatus.SYNC_WAITING,
                    createdAt = now,
                    isVirtualTara = false
                ),
                TransferType.ScToPupLoading
            )
        }
        // Reached whether or not a box was found, and only after any store write has returned.
        onDone()
    }
}
