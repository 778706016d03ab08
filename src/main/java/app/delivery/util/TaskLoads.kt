package app.delivery.util

import app.courier.model.CurrentTaskStatus
import app.fetch.FetchConfig
import app.model.CurrentTaskState
import app.model3.SuccessResult
import app.request2.SyncRepository
import app.transport2.TransportRequestInfo
import app.veltavel.RemoteDataSource

/**
 * The current task's state from the server, stored in [remoteDataSource] as the sync stores it;
 * null when the load fails. The time left is the server's, which the store does not keep.
 */
suspend fun SyncRepository.fetchTaskState(remoteDataSource: RemoteDataSource): CurrentTaskState? {
    val task = (pullLatest() as? SuccessResult)?.value as CurrentTaskStatus? ?: return null
    remoteDataSource.submitSession(task)
    return CurrentTaskState(
        task.status, task.taskType, task.reserveStatus, task.timeLeft, task.lastUpdatedAt,
        task.reserveScId, task.version, task.canStopReserveTimer
    )
}

/** The transport request of the delivery [headerId]; null when it has none or the load fails. */
suspend fun fetchTransportRequest(headerId: Long, fetchConfig: FetchConfig): TransportRequestInfo? =
    (fetchConfig.fetchRouteInfo(headerId) as? SuccessResult)?.value as TransportRequestInfo?
