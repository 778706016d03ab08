package app.checkin

import app.account.UserManagementClient
import app.actions.ActionSource
import app.address.model.DriverTransportModel
import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.connectivity.PermissionChecker
import app.courier.model.CurrentTask
import app.data.entities.DriverTransportResponse
import app.delivery.util.DeliveryUtils
import app.fuel3.SessionSyncer
import app.headers.LazyComponents
import app.courier.data.DownloadRepository
import app.onlineinfo.setDriverOnline
import support.TicketRepository
import app.jallavik.OfferDocumentRepository
import app.locale2.DeliveryInfo
import app.model.LatLng2
import app.model3.Failure
import app.model3.SuccessResult
import app.network.request.ApiRequest
import app.request2.SyncRepository
import app.unloading.OfficeItemDelivery
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import appstate.TransportFlows
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.serializer
import org.koin.core.context.GlobalContext
import permissions.PermissionType
import warehouses.WarehouseDelivery

// The members ScToScUnloadingStaffViewModel calls on its collaborators that none of them holds, as
// it names them (its collaborators' types are R8's: the calls say what they do, the receivers do
// not). Those whose work no file of the tree shows are not written: the view model leaves their
// calls out (no file, endpoint or stand-in shows what they do):
// LocationRepository.setRevocable(flow), updateWarehouseDelivery(item, id) and markUnloaded(office)
// (with the ScToScUnloadingFlowEvent branch; no file sends that event); FetchConfig
// fetchDeliveryLocation(id) and fetchDeliveryStates(id) (with DeliveryStatesDialog; both answers
// are dropped); RemoteDataSource.notifyLastDelivery(id). The ShowReadyUnloadingDialog branch waits
// on ReadyUnloadingDialogController, which has no members (see its comment).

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
 * tender/v1/task/unloading/close, a guess), survey version 0 (the view model has
 * none); a failure is the connection error.
 */
internal suspend fun LocationRepository.closeUnloading(): Any? {
    var failure: DeliveryInfo? = null
    DeliveryUtils.closeUnloadingSuspend(GlobalContext.get().get<UserManagementClient>(), 0) { failure = it }
    return failure?.let { Failure("tender/v1/task/unloading/close", it.toString()) } ?: SuccessResult(Unit)
}

/**
 * Loads the driver's transport (vehicle and trailer): GET drivers-service/api/v1/drivers/transport
 * on the logistics host, the request the older generation names for it (LogisticsApi
 * getDriverTransport), its data a DriverTransportResponse, kept in TransportFlows.driverModel (the
 * task details, the transport request, the passes and the assistant read it; nothing filled it).
 * The transport (null where the driver has none), or a Failure with the server's message.
 */
internal suspend fun SyncRepository.syncTransport(): Any? {
    val config = GlobalContext.get().get<ApiConfig>()
    val endpoint = ApiRequest(HttpMethod.Get, "drivers-service/api/v1/drivers/transport")
    val answer = config.callEnvelope(endpoint, config.getLogisticBaseUrl(), null, Unit.serializer(), DriverTransportResponse.serializer())
    if (answer is Failure) return answer
    val transport = (answer as DriverTransportResponse?)?.run {
        DriverTransportModel(driverId, vehicleId, vehicleName, vehicleNumberPlate, vehicleBodyVolume, towedId, towedName, towedNumberPlate, towedBodyVolume, routeIds, zentaDorId, zentaDorName, isNeedTowed)
    }
    TransportFlows.driverModel.value = transport
    return SuccessResult(transport)
}

/** The driver's transport as the last sync ([syncTransport]) stored it; null before one. */
internal fun SyncRepository.fetchTransport(): DriverTransportModel? = TransportFlows.driverModel.value

/**
 * Whether the driver has arrived at the office being unloaded: the task as the server holds it now
 * (GET tender/v1/task, [SyncRepository.fetchRemote]), its is_driver_arrived; a failure as it came.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun SyncRepository.isDriverArrived(deliveryId: Long, officeId: Long): Any? {
    val answer = fetchRemote()
    return if (answer is SuccessResult) SuccessResult((answer.value as CurrentTask).isDriverArrived) else answer
}

/**
 * Downloads the waybill (TTN) PDF of the stored delivery: its shipments' track numbers (the shipping
 * ids, as the TTN screen's load takes them) through OfferDocumentRepository.loadWaybillPdf (POST
 * ttn-pdf/v2/get-pdf). Another delivery than the stored one, or one with no shipment, is a Failure
 * (guess: the tree shows no other TTN download by delivery id).
 */
internal suspend fun LazyComponents.downloadTtn(deliveryId: Long?): Any? {
    val delivery = GlobalContext.get().get<CashOrderSyncer>().fetchState()?.takeIf { it.id == deliveryId }
    val ids = delivery?.shippingIds.orEmpty()
    if (ids.isEmpty()) return Failure("ttn-pdf/v2/get-pdf", "no shipment for delivery $deliveryId")
    return GlobalContext.get().get<OfferDocumentRepository>().loadWaybillPdf(ids.map { it.toString() })
}

/**
 * Marks the staff driver online at the office of the open shift (PUT tender/v1/drivers-on-line/set,
 * as the departure and repeat-online screens send it); without an open shift nothing is sent and
 * the Failure says so (guess: the office the tree's staff screens read is the shift's).
 */
internal suspend fun DownloadRepository.markStaffOnline(): Any? {
    val officeId = GlobalContext.get().get<TicketRepository>().getSecondaryValue()?.srcOfficeId?.toLongOrNull()
        ?: return Failure("tender/v1/drivers-on-line/set", "no open shift")
    return setDriverOnline(officeId)
}

/**
 * Reads the driver's delivery, task and check-ins from the server again and stores them, as the
 * start's sync does (SessionSyncer; the check-ins are what the close reads).
 */
internal suspend fun CashOrderSyncer.refresh() = GlobalContext.get().get<SessionSyncer>().sync()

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
