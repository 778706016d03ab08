package app.checkin

import app.account.UserManagementClient
import app.actions.ActionSource
import app.connectivity.PermissionChecker
import app.courier.data.DownloadRepository
import app.delivery.util.DeliveryUtils
import app.fetch.FetchConfig
import app.flow10.refresh
import app.headers.LazyComponents
import app.locale2.DeliveryInfo as MessageText
import app.model.LatLng2
import app.model3.Failure
import app.model3.SuccessResult
import app.request2.SyncRepository
import app.unloading.OfficeItemDelivery
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.koin.core.context.GlobalContext
import permissions.PermissionType
import warehouses.WarehouseDelivery

// The members ScToScUnloadingStaffViewModel calls on its collaborators that none of them holds, as
// it names them (its collaborators' types are R8's: the calls say what they do, the receivers do
// not). The ones whose work no file of the tree shows say so and do or know nothing (waiting).

/** An office of the unloading as the saved stage list holds it. */
internal data class UnloadingStage(val officeId: Long, val officeName: String)

/** The offices of the stored task in their order (the unloading's stages); empty while none is stored. */
internal suspend fun LocationRepository.getSavedUnloadingStageList(): List<UnloadingStage>? =
    GlobalContext.get().get<RemoteDataSource>().observeSortedArrivals().first()
        .map { UnloadingStage(it.officeId, it.address) }

/**
 * The unloading's offices with their reserved boxes and gate, from the stored task (the staff
 * driver's unloading has no request of its own in the tree); none checked in yet.
 */
internal suspend fun LocationRepository.getUnloadingStages(): Any? =
    SuccessResult(
        GlobalContext.get().get<RemoteDataSource>().observeSortedArrivals().first().map {
            OfficeItemDelivery(it.officeId, it.address, it.latitude, it.longitude, it.reservedBoxes, 0, it.gate, CheckinStatus.NOT_CHECKINS)
        }
    )

/**
 * Closes the unloading of the current task: DeliveryUtils.closeUnloadingSuspend (POST
 * tender/v1/task/unloading/close, a guess of session 22), survey version 0 (the view model has
 * none); a failure is the connection error.
 */
internal suspend fun LocationRepository.closeUnloading(): Any? {
    var failure: MessageText? = null
    DeliveryUtils.closeUnloadingSuspend(GlobalContext.get().get<UserManagementClient>(), 0) { failure = it }
    return failure?.let { Failure("tender/v1/task/unloading/close", it.toString()) } ?: SuccessResult(Unit)
}

/** No file says what the revocable flag does (the navigator launch's flag is passed): nothing (waiting). */
internal fun LocationRepository.setRevocable(flag: MutableStateFlow<Boolean>) = Unit

/** No file names a request that marks an office's delivery done: nothing is sent (waiting). */
internal fun LocationRepository.updateWarehouseDelivery(delivery: WarehouseDelivery, deliveryId: Long?) = Unit

/** No file names a request that marks an office unloaded: nothing is sent (waiting). */
internal fun LocationRepository.markUnloaded(officeId: Int) = Unit

/** The driver's own transport: no file of the program's generation loads it (waiting): none known. */
internal fun SyncRepository.fetchTransport(): Any? = null

/** No file of the program's generation syncs the driver's transport: nothing (waiting). */
internal fun SyncRepository.syncTransport() = Unit

/** No file names the arrival request of an office: not known (an error answer, nothing is recorded). */
internal fun SyncRepository.isDriverArrived(deliveryId: Long, officeId: Long): Any? =
    Failure("", "the driver's arrival at office $officeId is not known")

/** No file names the staff driver's online mark: nothing is sent (waiting). */
internal fun DownloadRepository.markStaffOnline() = Unit

/** The delivery's states dialog: no file names its request, so it holds no states. */
internal class DeliveryStatesDialog(val deliveryId: Long)

/** The delivery states of [deliveryId]: none known (no file names the request). */
internal fun FetchConfig.fetchDeliveryStates(deliveryId: Long): Any? = SuccessResult(DeliveryStatesDialog(deliveryId))

/** No file names the delivery's location request: nothing (waiting). */
internal fun FetchConfig.fetchDeliveryLocation(deliveryId: Long) = Unit

/** No file says where the waybill (TTN) is downloaded from here (OnDownloadTTNEvent opens TTNScreen): nothing (waiting). */
internal fun LazyComponents.downloadTtn(deliveryId: Long?) = Unit

/** Reads the driver's task from the server again and stores it (as the office tabs' refresh). */
internal suspend fun CashOrderSyncer.refresh() = GlobalContext.get().get<LazyComponents>().refresh()

/** No file names the report of the last delivery: nothing (waiting). */
internal fun RemoteDataSource.notifyLastDelivery(deliveryId: Long) = Unit

/**
 * The truck's position, the navigator's start: the last known fix when the location permission is
 * granted (null otherwise, or when there is no fix).
 */
internal fun ActionSource.startPoint(permissions: PermissionChecker): LatLng2? {
    if (!permissions.checkPermission(PermissionType.LOCATION)) return null
    return (lastLocation as? app.logistics.entities.Location)?.location
}

/** The list with [item]'s office marked [complete]. */
internal fun List<WarehouseDelivery>.setComplete(complete: Boolean, item: WarehouseDelivery): List<WarehouseDelivery> =
    map { if (it.officeId == item.officeId) it.copy(complete = complete) else it }
