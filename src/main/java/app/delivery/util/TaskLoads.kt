package app.delivery.util

import app.checkout.AuthOption
import app.checkout.Contact
import app.checkout.CheckoutOption
import app.checkout.DeliveryOption
import app.checkout.LocationDisabledOption
import app.checkout.OnError
import app.checkout.model.DeliveryHeader
import app.courier.model.CurrentTaskStatus
import app.courier.model.ReserveStatus
import app.fetch.FetchConfig
import app.headers.LazyComponents
import app.headers.collectAll
import app.model.CurrentTaskState
import app.model3.Authentication
import app.model3.ErrorInfo
import app.model3.SuccessResult
import app.request2.SyncRepository
import app.transport2.TransportRequestInfo
import app.veltavel.CashOrderSyncer
import app.veltavel.RemoteDataSource
import kotlinx.coroutines.delay
import org.koin.core.context.GlobalContext

/**
 * The current delivery's header ([DeliveryOption], null data without one), as the sync loads it;
 * without a delivery the cash orders are reset. A failed load gives [checkoutFailure]'s option.
 */
suspend fun fetchReservation(lazyComponents: LazyComponents, cashOrderSyncer: CashOrderSyncer): CheckoutOption {
    val result = lazyComponents.collectAll()
    if (result !is SuccessResult) return checkoutFailure(result)
    val header = result.value as DeliveryHeader?
    if ((header?.id ?: 0L) == 0L) cashOrderSyncer.scheduleReset()
    return DeliveryOption(header)
}

/** A refused session (401) logs in again; any other error is shown; the rest had no data. */
internal fun checkoutFailure(result: Any?): CheckoutOption = when {
    result is Authentication && result.code == 401 -> AuthOption
    result is ErrorInfo -> OnError(result.url, result.getTitle().orEmpty(), result.getStatus() ?: result.getTitle().orEmpty())
    else -> LocationDisabledOption
}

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

/**
 * Reads the task's state again every [periodMillis] (stored, as [fetchTaskState]) until the sorting
 * centre has queued or reserved the gate, a status other than [opened]; then the task's step opens
 * (Contact: its queue or reservation).
 */
suspend fun SyncRepository.openOnceReserved(remoteDataSource: RemoteDataSource, periodMillis: Long, opened: ReserveStatus? = null) {
    while (true) {
        delay(periodMillis)
        val now = fetchTaskState(remoteDataSource)?.reserveStatus
        if (now != opened && now in listOf(ReserveStatus.PRE_RESERVED, ReserveStatus.QUEUE, ReserveStatus.RESERVED)) {
            return GlobalContext.get().get<Contact>().process()
        }
    }
}

/** The transport request of the delivery [headerId]; null when it has none or the load fails. */
suspend fun fetchTransportRequest(headerId: Long, fetchConfig: FetchConfig): TransportRequestInfo? =
    (fetchConfig.fetchRouteInfo(headerId) as? SuccessResult)?.value as TransportRequestInfo?
