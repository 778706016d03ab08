package app.shipment

import app.brirenia.LazyStateHolder
import app.courier.model.CurrentTaskStatus
import app.flow10.finishLoading
import app.model3.SuccessResult
import app.request2.SyncRepository

/**
 * The task's shipment as the SC-to-PUP loading's finish (PupLoadingFinish.finish) uses it: the loading's close and
 * the task's status after it.
 */
class ShipmentRepository(private val tripsRepository: LazyStateHolder, private val syncRepository: SyncRepository) {
    /** Closes the loading: POST tender/v1/task/shipment/close, as the PUP-to-SC loading closes (LazyStateHolder.finishLoading). */
    suspend fun closeLoading() = tripsRepository.finishLoading()

    /** The task's status now (GET tender/v1/task/status); null when it cannot be read. */
    suspend fun getTaskStatus(): CurrentTaskStatus? = (syncRepository.pullLatest() as? SuccessResult)?.value as? CurrentTaskStatus
}
