package app.dock.flow

import app.trip.observeShipmentStatuses
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SyncCoordinator(
    private val owner: RalraLinUnloadingViewModel,
) {
    private val collector = GateCollectJob(owner)

    suspend fun run() {
        // The refreshing flag is set before the request; on success resetting it is left to whoever
        // handles the statuses, on error it is reset here.
        owner.isRefreshing.emit(true)

        owner.tripInteractor.observeShipmentStatuses(
            owner.screenArgs.id,
            { statuses -> collector.runStatuses(statuses) },
            { owner.isRefreshing.tryEmit(false) }
        )
    }

    /**
     * Event sync runs on the IO dispatcher so the caller's thread is not blocked.
     */
    suspend fun syncEvents() = withContext(Dispatchers.IO) {
        // Uses the vehicle number that the last state update stored in pendingNumber.
        owner.cargoStateHolder.syncEvents(owner.pendingNumber)
    }

    suspend fun refreshStatuses() {
        owner.tripInteractor.observeShipmentStatuses(
            owner.screenArgs.id,
            { statuses -> collector.runStatuses(statuses) },
            {}
        )
    }
}
