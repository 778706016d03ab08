package app.delivery.state

import app.core.coroutines.UiAction
import app.delivery.util.DeliveryUtils
import app.account.UserManagementClient
import app.cart.model.TaskType
import app.courier.model.ReturnQrStatus
import app.locale2.DeliveryInfo
import app.model.SyncStatus
import app.model.TransferType
import app.items.ReturnTaresItemState
import app.ui.common2.UiHelper
import app.veltavel.SyncStore
import app.cart.model.ReturnBoxKind
import app.delivery.util.openOnceReserved
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import permissions.PermissionType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

// The PUP-to-SC unloading list's own events and the R8-merged lambdas its view model names
// (PupToScUnloadingViewModel); no file of the tree held them.

/** Pull to refresh: checks the last office's location again. */
object Refresh : UiAction
/** Return to the warehouse: sends the queued boxes and completes the trip. */
object ReturnToWarehouse : UiAction
/** Opens the box scan over the list; [mode] is the scan's avia flag. */
data class OpenScan(val mode: Boolean) : UiAction
/** The delivery's waybill (TTNScreen). */
object OpenTtn : UiAction
/** The EPD QR documents of the delivery. */
object OpenEpdQr : UiAction

/**
 * The view model's coroutines: 2 puts the PupToScUnloading store's boxes bound for the warehouse
 * into the list, grouped by return tare type (as the other form's SyncJob: count, scanned, any
 * error, all sent), the warehouse being the first office of the stored delivery (CashOrderSyncer,
 * as the session sync keeps it) with its id the list's deliveryId (as SyncJob and the other form's
 * NotificationSectionStateMapper take them; its unload button while the return QR is not
 * scanned); with no delivery stored every box is listed. 1 shows the QR button while a return QR
 * is required. 4 reads the task's status every 15 seconds while the list is shown, as the queues
 * poll theirs, and stores it (as the session sync does): once the sorting centre has queued or
 * reserved the task since the step the list was opened for (the stored task as the list starts),
 * the task's step opens (Contact: its queue or reservation; no file says what the first commit's
 * kind 4 did, guessed). 12 is the office check's "not there" answer: the office's dialog asks
 * whether the driver is at the office (GEO_ERROR_SC, as the first commit's app/delivery/state StateUpdateLambda
 * kind 6 sets it; app/flow10 PipelineSuspendLambda's kind 12, which it stood for, is an empty body
 * of R8's merged pool). The first commit also launched kinds 0
 * and 5 on opening and 6 and 14 on OpenDocuments; no file says what they collect or load, so those
 * launches are left out, with the OpenDocuments event (no file sends it).
 */
class PollingSuspendLambda(
    private val owner: PupToScUnloadingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> owner.qrStatusFlow.collect { status ->
                owner.updateState { copy(showQRButton = status != ReturnQrStatus.RETURN_QR_STATUS_NOT_REQUIRED) }
            }
            2 -> owner.syncStore.observeAll(TransferType.PupToScUnloading).onStart { emit(emptyList()) }
                .combine(owner.cashOrderSyncer.observeState()) { boxes, delivery -> boxes to delivery }.collect { (boxes, delivery) ->
                owner.updateState {
                    val office = delivery?.offices?.firstOrNull()
                    val warehouse = office?.let {
                        ReturnWarehouse(it.officeId, it.address, it.latitude, it.longitude, owner.qrStatusFlow.value != ReturnQrStatus.RETURN_QR_STATUS_SCANNED)
                    } ?: warehouse
                    val officeId = warehouse?.officeId
                    val tares = boxes
                        .filter { officeId == null || it.dstOfficeId == officeId }
                        .groupBy { it.returnTareType ?: ReturnBoxKind.RETURN }
                        .map { (type, list) ->
                            ReturnTaresItemState(
                                officeId ?: list.first().dstOfficeId ?: 0L, type, list.size,
                                list.count { it.scannedDate != null },
                                list.any { it.status == SyncStatus.SYNC_ERROR },
                                list.all { it.status == SyncStatus.SYNC_SUCCESS },
                            )
                        }
                    copy(deliveryId = delivery?.id ?: deliveryId, warehouse = warehouse, tares = tares)
                }
            }
            4 -> owner.syncRepository.openOnceReserved(owner.profileRepository, 15_000L, owner.profileRepository.fetchModel()?.reserveStatus)
            12 -> owner.updateState { copy(bottomSheetDialog = office.OfficeAction.GEO_ERROR_SC) }
            else -> Unit
        }
    }
}

/** Progress on before the trip's closing request (3: trip completed). */
class ProgressStateLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (PupToScUnloadingViewState) -> PupToScUnloadingViewState {
    override suspend fun invoke(state: PupToScUnloadingViewState) = state.copy(isUnloadLoading = true)
}

/** Records the office the unloading is at (0: its location checked, 1: before the request). */
class OfficeUpdateLambda(
    private val office: ReturnWarehouse,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (PupToScUnloadingViewState) -> PupToScUnloadingViewState {
    override suspend fun invoke(state: PupToScUnloadingViewState) = state.copy(warehouse = office)
}

/** A request of the list failed: the progress ends (the parser shows the error). */
class ErrorLambda(
    private val owner: PupToScUnloadingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (app.model3.ErrorInfo) -> Unit {
    override suspend fun invoke(error: app.model3.ErrorInfo) {
        owner.updateState { copy(isUnloadLoading = false) }
    }
}

/**
 * A request of the list succeeded: 1 (the unloading request was made) goes on to the handshake;
 * 0 (the typed address was sent) checks the office's location again.
 */
class SuccessLambda(
    private val owner: PupToScUnloadingViewModel,
    private val office: ReturnWarehouse,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        owner.updateState { copy(isUnloadLoading = false) }
        if (kind == 1) owner.submitLocationUpdate(office) else owner.checkLastOfficeLocation()
    }
}

/** The trip could not be completed: the toast says why. */
class FailureLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (DeliveryInfo) -> Unit {
    override suspend fun invoke(message: DeliveryInfo) {
        UiHelper.postToastMessage(message = message)
    }
}

/**
 * Return to the warehouse: the queued boxes of the unloading go to the backend (syncTask); when
 * they are in, [onDone] completes the trip, else [onFail] shows the error.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun DeliveryUtils.startReturn(
    session: UserManagementClient,
    store: SyncStore,
    taskType: TaskType,
    withoutQr: Boolean,
    taskId: Long,
    onFail: suspend (DeliveryInfo) -> Unit,
    onDone: StepSuspend,
) {
    syncTask(session, store, taskType, taskId, onSyncComplete = { onDone() }, onSyncFail = onFail)
}

/** Completes the trip: closes its waybill ([scheduleTrip]); then [onDone], or [onError]. */
suspend fun DeliveryUtils.complete(tripId: Long, onDone: StepSuspend, onError: suspend (DeliveryInfo) -> Unit) {
    var failed = false
    scheduleTrip(tripId) { failed = true; onError(it) }
    if (!failed) onDone()
}

/**
 * The office's location check before the unloading request (an R8 function in the first commit;
 * its frame, app/coroutines3 ImportContinuation, keeps the two lambdas, the location source, the
 * permission checker and the point), as the older generation's checkLocationAroundPoint
 * (ru/wb/quatalio/domain/useCases/Location.kt) does it: with the geo check off (the test screen's
 * IS_GEO_CHECK_TOKEN, on unless set) the office counts as reached; without the location permission
 * it is asked for and nothing runs; else the driver's last fix must lie within 500 m of [office],
 * its accuracy times five allowed for while that stays within 500 m: then [onNear] runs, and
 * [onFar] when the fix is farther or none is known.
 */
suspend fun checkOfficeLocation(
    settings: settings.SettingsStore,
    source: app.actions.ActionSource,
    permissions: app.connectivity.PermissionChecker,
    office: app.model.LatLng2,
    onFar: suspend (CoroutineScope) -> Unit,
    onNear: suspend () -> Unit,
) {
    if (settings.getBoolean(app.settings.ConfigKey.IS_GEO_CHECK_TOKEN) == false) return onNear()
    if (!permissions.checkPermission(PermissionType.LOCATION)) {
        permissions.requestPermission(PermissionType.LOCATION, false)
        return
    }
    val fix = source.lastLocation as? app.logistics.entities.Location
    val distance = fix?.let { app.geo.distanceKm(office to it.location) * 1000 }
    val deviation = (fix?.accuracy ?: 0f) * 5
    val near = distance != null && (distance <= 500 || (deviation <= 500 && distance - deviation < 500))
    if (near) onNear() else coroutineScope { onFar(this) }
}
