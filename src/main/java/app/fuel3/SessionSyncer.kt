/*
 * Reads the courier's current delivery header and spreads its data out: the route's request type,
 * gate state, task list and checked-in office ids go to shared flows, cash orders are synced with
 * the header's offices, and the current task and its status go to the remote writer. sync returns
 * early when no header arrives or its id is zero. After that, each step runs only when its own
 * call yields a SuccessResult, so a non-success result skips just that step. Gate name and time
 * left come from the task status or from a gate reservation, depending on a setting read on each
 * call.
 */
package app.fuel3

import app.cart.model.SuccessReserved
import app.checkin.CheckInStore
import app.checkout.model.DeliveryHeader
import app.checkout.model.DeliveryInfo
import app.checkout.model.DeliveryOffice
import app.veltavel.CashOrderSyncer
import app.veltavel.RemoteDataSource
import app.courier.model.CurrentTask
import app.courier.model.CurrentTaskStatus
import app.courier.model.ReserveStatus
import app.dto.CheckInsResponse
import app.fetch.FetchConfig
import app.flow.SharedFlows
import app.headers.LazyComponents
import app.headers.collectAll
import app.headers.loadOffices
import app.headers.pauseFor
import app.headers.waitFor
import app.model3.SuccessResult
import app.settings.SettingsHolder
import app.request2.SyncRepository
import app.transport2.TransportRequestInfo
import app.checkout.model.ItemShortOfficeModel
import tender.entities.ReserveGateResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionSyncer(
    private val source: LazyComponents,
    private val tracker: SyncRepository,
    private val delayer: FetchConfig,
    private val store: CashOrderSyncer,
    private val writer: RemoteDataSource,
    private val settings: SettingsHolder
) {

    suspend fun sync() {
        // A missing value or a non-success result ends sync before anything is emitted.
        val session = (source.collectAll() as? SuccessResult)?.value as DeliveryHeader? ?: return
        val sessionId = session.id
        // A zero header id means no active session: cash orders get a scheduled reset and listeners
        // receive a null request type before returning.
        if (sessionId == 0L) {
            store.scheduleReset()
            SharedFlows.requestTypeFlow.emit(null)
            return
        }
        (delayer.fetchRouteInfo(sessionId) as? SuccessResult)?.let {
            SharedFlows.requestTypeFlow.emit((it.value as TransportRequestInfo?)?.requestType)
        }

        // Counts as true only when waitFor succeeds with the value true; a failure or a null
        // counts as false.
        val hasRequest = (source.waitFor(sessionId) as? SuccessResult)?.value as Boolean? == true
        // If loading offices fails, cash orders are not synced on this pass.
        val stops = withContext(Dispatchers.IO) {
            source.loadOffices(sessionId)
        } as? SuccessResult
        (stops?.value as List<ItemShortOfficeModel>?)?.let { offices ->
            store.syncCashOrders(
                DeliveryInfo(
                    id = sessionId,
                    offices = offices.map {
                        // The office id is widened to Long, the office name becomes the address,
                        // and ttnId is set through copy.
                        DeliveryOffice(
                            officeId = it.officeId.toLong(),
                            latitude = it.latitude,
                            longitude = it.longitude,
                            address = it.officeName
                        ).copy(ttnId = it.ttnId)
                    },
                    taskType = session.taskType,
                    isAvia = session.isAvia,
                    hasActiveShipment = hasRequest,
                    routeId = session.routeId,
                    dateTo = session.dateTo,
                    shippingId = session.shippingId
                )
            )
        }

        // The task and its status are fetched separately, and each is submitted only when its own
        // fetch succeeds.
        val activeItem = (tracker.fetchRemote() as? SuccessResult)?.value as CurrentTask?
        activeItem?.let { writer.submitItem(it) }
        val task = (tracker.pullLatest() as? SuccessResult)?.value as CurrentTaskStatus?
        task?.let { writer.submitSession(it) }
        // Runs even when the status is null, which gives a null gate name and a time left of 0 in
        // fallback mode.
        publishState(sessionId, task)
        // The same list goes to tasksFlow and, read as check-ins, to the scanned-id store; entries
        // without an officeId are dropped.
        val offers = (source.pauseFor(sessionId) as? SuccessResult)?.value
        offers?.let { SharedFlows.tasksFlow.emit(it) }
        // The offices checked in at go to the store the unloadings read (the staff unloading's close).
        (offers as List<CheckInsResponse>?)?.let { checkIns -> CheckInStore.scannedIds.emit(checkIns.mapNotNull { it.officeId }) }
    }

    private suspend fun publishState(sessionId: Long, task: CurrentTaskStatus?) {
        // In fallback mode, time left is emitted only at the gate: a status of AT_THE_GATE with
        // timeLeft 120 emits 120, and any other status emits 0.
        if (settings.current().useFallback) {
            SharedFlows.gateNameFlow.emit(task?.reserveInfo?.gateName)
            SharedFlows.timeLeftFlow.emit(
                if (task?.reserveStatus == ReserveStatus.AT_THE_GATE) task.timeLeft else 0L
            )
            return
        }
        // Otherwise a gate is reserved on the IO dispatcher; a failure gives a null gate name and
        // 0.
        val reserved = (withContext(Dispatchers.IO) {
            tracker.reserveTender(sessionId)
        } as? SuccessResult)?.value as? SuccessReserved
        SharedFlows.gateNameFlow.emit(reserved?.gateName)
        SharedFlows.timeLeftFlow.emit(reserved?.expireSecond ?: 0L)
    }
}

/**
 * The gate reserved for the delivery [deliveryId] ([SyncRepository.reserveGate]'s answer) as a
 * SuccessResult of [SuccessReserved]; a failed call gives its exception instead.
 */
suspend fun SyncRepository.reserveTender(deliveryId: Long): Any = try {
    val gate = reserveGate(deliveryId).value as ReserveGateResponse
    SuccessResult(SuccessReserved(gate.gateName, gate.expireSecond))
} catch (e: CancellationException) {
    // Cancellation is rethrown so coroutine cancellation still propagates, while other exceptions
    // are returned as values that callers treat as non-success.
    throw e
} catch (e: Exception) {
    e
}
