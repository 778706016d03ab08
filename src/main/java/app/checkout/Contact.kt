package app.checkout

import android.content.Context
import app.cart.model.TaskType
import app.courier.model.ReserveStatus
import app.courier.model.RouteRequestType
import app.courier.model.TaskStatus
import app.fuel3.SessionSyncer
import app.launchmode.Navigator
import app.navigation.navigateTo
import app.logging.Log2
import app.model.SyncStatus
import app.model.TransferType
import app.model.CurrentTaskState
import app.courier.model.CurrentTaskStatus
import app.model3.SuccessResult
import app.request2.SyncRepository
import app.quatalio.flow.NoneOption
import app.tordatro.FgsController
import org.koin.core.context.GlobalContext
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.welnovan.FlowStep
import app.welnovan.PupToScLoading
import app.welnovan.PupToScUnloading
import app.welnovan.PupToScUnloadingBrivoDex
import app.welnovan.PupToScUnloadingReserve
import app.welnovan.ReserveGateProblemScreenObject
import app.welnovan.ReserveRequestScreen
import app.welnovan.ScToPupLoading
import app.welnovan.ScToPupLoadingBrivoDex
import app.welnovan.ScToPupLoadingReserve
import app.welnovan.ScToPupToScUnloadingBrivoDex
import app.welnovan.ScToPupToScUnloadingReserve
import app.welnovan.ScToPupUnloading
import app.welnovan.ScToPupWaitDeparture
import app.welnovan.ScToScLoadingBrivoDexObject
import app.welnovan.ScToScLoadingObject
import app.welnovan.ScToScLoadingReserve
import app.welnovan.ScToScUnloading
import app.welnovan.ScToScUnloadingBrivoDex
import app.welnovan.ScToScUnloadingReserve
import app.welnovan.SelectionTask
import app.welnovan.TimerTransportRequest

/**
 * Opens the screen of the driver's current task. The task kept on the device (type, status and
 * reserve status) picks the flow step: the queue while a gate is pre-reserved or queued, the
 * reserve screen once a gate is reserved (its time left the server's), then loading, the road and unloading. With no task the
 * task selection opens. show, refresh, proceed, navigate and invoke are the names its callers use
 * for this one action. Before the step the delivery is stored as the session sync stores it (its
 * header, its offices with their consignment notes, the task), which the unloadings, the trip's
 * completion and the pick-up points' scans read; on the way to the SC-to-PUP unloading the boxes
 * loaded for each point become the unloading's boxes to scan, and on the way to the PUP-to-SC
 * unloading (its queue, reservation or list) the boxes loaded at the points those to scan at the
 * SC. A task's step starts the location service; the task selection stops it (the navigator's
 * effect dispatcher, SuspendWorker kind 9).
 */
class Contact(
    val navigator: Navigator,
    val remoteDataSource: RemoteDataSource,
    val sessionSyncer: SessionSyncer,
    val syncStore: SyncStore,
    val syncRepository: SyncRepository,
) {

    /**
     * Reads the current task and opens its step. [onProgress] gets true before the task is read and
     * false once the step is sent; [requestType] is the kind of request the task came from, kept in
     * the log; a transport request's task still waiting for its gate opens the timer screen; the
     * start's [deepLink] opens its screen on top.
     */
    suspend fun process(
        requestType: RouteRequestType? = null,
        onProgress: (suspend (Boolean) -> Unit)? = null,
        deepLink: String? = null,
    ) {
        onProgress?.invoke(true)
        runCatching { sessionSyncer.sync() }.onFailure { Log2.e("Contact sync: $it") }
        // The store keeps no time left: the server's status gives the reserve steps theirs.
        val timeLeft = ((syncRepository.pullLatest() as? SuccessResult)?.value as CurrentTaskStatus?)?.timeLeft ?: 0L
        val taskState = remoteDataSource.fetchModel()?.copy(timeLeft = timeLeft)
        Log2.debug("Contact requestType=$requestType taskState=$taskState")
        val step = stepFor(taskState)
        if (step == ScToPupUnloading.INSTANCE) keepLoadedBoxes(TransferType.ScToPupLoading, TransferType.ScToPupUnloading)
        if (step is PupToScUnloading || step is PupToScUnloadingBrivoDex || step is PupToScUnloadingReserve) keepLoadedBoxes(TransferType.PupToScLoading, TransferType.PupToScUnloading)
        val opened = if (requestType == RouteRequestType.TRANSPORT_REQUEST && waitsForLoading(taskState)) TimerTransportRequest.INSTANCE else step
        navigateTo(navigator, opened, deepLink)
        // The driver's location is tracked (the location service) while a task runs; the task selection's opening ends it.
        if (opened !is SelectionTask) FgsController.startGpsService(GlobalContext.get().get<Context>())
        onProgress?.invoke(false)
    }

    /**
     * The boxes the loading ([loading]) took (not refused) and the unloading ([unloading]) does not
     * hold yet, waiting to be scanned where they are bound.
     */
    private suspend fun keepLoadedBoxes(loading: TransferType, unloading: TransferType) {
        val held = syncStore.getAll(unloading).map { it.transferBoxId }.toSet()
        val loaded = syncStore.getAll(loading).filter { it.status != SyncStatus.SYNC_ERROR && it.transferBoxId !in held }
        if (loaded.isEmpty()) return
        syncStore.saveAll(loaded.map { it.copy(status = SyncStatus.SCAN_WAITING, scannedDate = null, isHandjob = false, errorMessage = null) }, unloading)
    }

    suspend fun show(requestType: RouteRequestType? = null) = process(requestType)

    suspend fun refresh() = process()

    suspend fun proceed() = process()

    suspend fun navigate() = process()

    suspend operator fun invoke(requestType: RouteRequestType) = process(requestType)

    /**
     * A task taken from a transport request waits on the timer screen while it is accepted or
     * shipping and has no gate reserved yet (the states TimerTransportRequestViewModel stays on).
     */
    private fun waitsForLoading(task: CurrentTaskState?): Boolean =
        task != null && (task.status == TaskStatus.ACCEPTED || task.status == TaskStatus.SHIPMENT) &&
            task.reserveStatus in listOf(ReserveStatus.NONE, ReserveStatus.PRE_RESERVED, ReserveStatus.QUEUE)

    /** The step for a task; a closed, banned or unknown task counts as none. */
    fun stepFor(task: CurrentTaskState?): FlowStep {
        if (task == null || task.status == TaskStatus.BANNED || task.status == TaskStatus.UNKNOWN) {
            return SelectionTask(NoneOption)
        }
        // A reserve request or a gate problem stops every flow until it is answered.
        when (task.reserveStatus) {
            ReserveStatus.RESERVE_REQUEST -> return ReserveRequestScreen(task.timeLeft)
            ReserveStatus.GATE_PROBLEM -> return ReserveGateProblemScreenObject.INSTANCE
            else -> Unit
        }
        val queued = task.reserveStatus == ReserveStatus.PRE_RESERVED || task.reserveStatus == ReserveStatus.QUEUE
        val reserved = task.reserveStatus == ReserveStatus.RESERVED
        val unloading = task.status == TaskStatus.RESERVED_FOR_UNLOAD || task.status == TaskStatus.UNLOADING ||
            task.status == TaskStatus.DRIVING
        return when (task.taskType) {
            // sorting centre to sorting centre
            TaskType.SC_SC -> when {
                unloading && queued -> ScToScUnloadingBrivoDex(task.reserveScId)
                unloading && reserved -> ScToScUnloadingReserve(task.timeLeft, task.reserveScId)
                unloading -> ScToScUnloading.INSTANCE
                queued -> ScToScLoadingBrivoDexObject.INSTANCE
                reserved -> ScToScLoadingReserve(task.timeLeft)
                else -> ScToScLoadingObject.INSTANCE
            }
            // sorting centre to pick-up points: unloading happens at the points, the returns at the
            // sorting centre, whose gate is queued and reserved
            TaskType.FROM_WAREHOUSE -> when {
                task.status == TaskStatus.PRE_CLOSE_SHIPMENT -> ScToPupWaitDeparture.INSTANCE
                unloading && queued -> ScToPupToScUnloadingBrivoDex.INSTANCE
                unloading && reserved -> ScToPupToScUnloadingReserve(task.timeLeft)
                unloading -> ScToPupUnloading.INSTANCE
                queued -> ScToPupLoadingBrivoDex.INSTANCE
                reserved -> ScToPupLoadingReserve(task.timeLeft)
                else -> ScToPupLoading.INSTANCE
            }
            // pick-up points to sorting centre: the gate is taken for unloading
            TaskType.TO_WAREHOUSE -> when {
                queued -> PupToScUnloadingBrivoDex.INSTANCE
                reserved -> PupToScUnloadingReserve(task.timeLeft)
                unloading -> PupToScUnloading.INSTANCE
                else -> PupToScLoading.INSTANCE
            }
        }
    }
}
