@file:JvmName("PackageDetailsSteps")

package app.packagedetails

import app.favorites.ActionSuspendLambda
import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.cart.model.DefectRejectReasonItem
import app.cart.model.LoadOperation
import app.cart.model.PhotoScanBox
import app.cart.model.RoutePackage
import app.cart.model.RoutePoint
import app.cart.model.Shipment
import app.cart.model.SyncStatus2
import app.cart.model.TaskStatus
import app.cart.model.VehicleArrivalStatus
import app.checkout.model.HelperUtils
import app.common.state.LoadState
import app.core.coroutines.UiAction
import app.jallavik.AnalyticsTracker
import app.network.request.ApiRequest
import app.photo3.PackagePhotoItemViewState
import app.scan3.ResultState
import app.quatalio.flow.ScanUnloadingWarehouse
import app.repository.StoreRepository
import app.welnovan.CourierTask
import courier.network.entities.DefectRequest
import courier.network.entities.ListDefectRejectReasonsResponse
import courier.network.entities.RoutePointActionRequest
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer
import org.koin.core.context.GlobalContext

/*
 * The steps of PackageDetailsViewModel that the first commit names by R8 classes no file holds
 * (UnloadingCoroutine kind 2, PackageLoadSuspend, PackageSyncSuspend, ActionSuspendLambda kind 1,
 * CoroutineBody kind 8, CaseSuspendLambda kind 12, CaptureLambda kind 13, SuspendTask2 kind 5,
 * StateUpdateLambda kind 20, SheetCallbackLambda kind 14), written from the view model's comments,
 * PackageDetailsMapper (the last step of the state) and the twin defect flow of the loading scan.
 */

/** The screen's bottom button: go on at the point (arrive, or the next scan). */
object ArrivePointAction : UiAction

/** The defect type row: open the defect reasons sheet. */
object ConnectRetryLambda : UiAction

/** The support button. */
object ModelSerializerD : UiAction

private fun config(): ApiConfig = GlobalContext.get().get()

@Suppress("UNCHECKED_CAST")
private fun request(block: suspend () -> Any?): Function1<*, *> = (block as Any) as Function1<*, *>

@Suppress("UNCHECKED_CAST")
private fun handler(block: suspend (Any?) -> Unit): Function2<*, *, *> = (block as Any) as Function2<*, *, *>

/**
 * The collect callback of the screen (UnloadingCoroutine kind 2): from the stored shipment, the
 * photos taken at the point, the defect reasons and the arrive request's state, the package's state
 * through PackageDetailsMapper. Marketplace photos are the package's photo urls (when the route asks
 * for them); the photos taken at the point are loading or unloading photos by the package's action,
 * the client's claim photos the customer photos. The defect type is shown for a package to unload,
 * changeable while it is not done and the screen is not read-only.
 */
@Suppress("UNCHECKED_CAST")
fun packageCollector(viewModel: PackageDetailsViewModel): Function5<*, *, *, *, *, *> {
    val block: suspend (Shipment?, List<PhotoScanBox>, List<DefectRejectReasonItem>, LoadState) -> Unit =
        { shipment, boxes, defects, arrive -> showPackage(viewModel, shipment, boxes, defects, arrive) }
    return (block as Any) as Function5<*, *, *, *, *, *>
}

private suspend fun showPackage(
    viewModel: PackageDetailsViewModel,
    shipment: Shipment?,
    boxes: List<PhotoScanBox>,
    defects: List<DefectRejectReasonItem>,
    arrive: LoadState,
) {
    viewModel.packageInfo = shipment
    val args = viewModel.navArgs
    val point = shipment?.route?.routePoints?.firstOrNull { (it as RoutePoint).id == args.routePointId } as RoutePoint? ?: return
    val item: RoutePackage? = app.delivery6.PackageSelector.selectPackageItem(point, args.packageId, args.action)
    val taken = boxes.filter { it.packageId == args.packageId }.map {
        PackagePhotoItemViewState(it.photoUrl, it.photoUrl, it.photoFileName, args.isActiveBottomButton, it.photoFileName, if (it.state == SyncStatus2.ERROR) ResultState.ERROR else ResultState.SUCCESS)
    }
    val customer = item?.claimPhotoUrls.orEmpty().map { PackagePhotoItemViewState(it, it, null, false, it, ResultState.SUCCESS) }
    val marketplace = if (args.showMarketplacePhotos) ArrayList(item?.photoUrls.orEmpty()) else ArrayList()
    val isLoad = args.action == LoadOperation.LOAD
    val defectCode = item?.defect?.takeIf { it.isNotEmpty() }
    val mapper = PackageDetailsMapper(
        item, marketplace, point, viewModel, arrive,
        if (isLoad) taken else emptyList(),
        if (isLoad) emptyList() else taken,
        customer,
        !isLoad,
        args.isActiveBottomButton && item?.actionStatus != TaskStatus.DONE,
        item?.actionStatus == TaskStatus.DONE,
        defectCode,
        defects.firstOrNull { it.code == defectCode }?.title,
        item?.isAbsent == true,
        point.packages.count { it.packageId == args.packageId } > 1,
        null,
    )
    viewModel.updateState { mapper.invokeSuspend(Unit) as PackageDetailsState }
}

/**
 * The arrival at the point (PackageLoadSuspend): POST .../shipments/{id}/route-point/{pointId}/arrive-at
 * with the actions, as the returns' arrival (returns/readytoget sendArrivePoint) sends it.
 */
fun arriveRequest(shipmentId: String, pointId: String, actions: List<LoadOperation>): Function1<*, *> = request {
    val config = config()
    val endpoint = ApiRequest(HttpMethod.Post, "client-gateway/courier/api/v1/shipments/$shipmentId/route-point/$pointId/arrive-at")
    config.callEnvelope(endpoint, config.getCommonBaseUrl(), RoutePointActionRequest(actions.map { it.name }), RoutePointActionRequest.serializer(), Unit.serializer())
}

/**
 * After the arrival (PackageSyncSuspend, then ActionSuspendLambda kind 1): the shipment is loaded
 * again into the store, then the unloading scan of the warehouse opens (kind 1).
 */
fun arriveDone(viewModel: PackageDetailsViewModel, analytics: AnalyticsTracker): Function2<*, *, *> = handler {
    HelperUtils.fetchShipment(viewModel.repository, analytics, {
        ActionSuspendLambda.run(viewModel, 1)
    }, {})
}

/**
 * The defect reasons (CoroutineBody kind 8): GET client-gateway/courier/api/v1/defect-reject-reasons
 * -> {"success":true,"data":{"defects":[{"code":..,"title":..,"support_comment":..,"seq_num":..}]}}
 * (guessed path; the answer is ListDefectRejectReasonsResponse), ordered by seq_num.
 */
fun defectReasonsRequest(): Function1<*, *> = request { loadDefectReasons() }

/** The defect reasons request itself: the reasons ordered by seq_num, or the failure. */
suspend fun loadDefectReasons(): Any? {
    val config = config()
    val endpoint = ApiRequest(HttpMethod.Get, "client-gateway/courier/api/v1/defect-reject-reasons")
    val answer = config.callEnvelope(endpoint, config.getCommonBaseUrl(), null, Unit.serializer(), ListDefectRejectReasonsResponse.serializer())
    return if (answer is ListDefectRejectReasonsResponse) {
        answer.items.map {
            DefectRejectReasonItem(it.code ?: "DEFECT_REJECT_REASON_UNKNOWN", it.title ?: "", it.supportComment ?: "", it.seqNum ?: Int.MAX_VALUE)
        }.sortedBy { it.seqNum }
    } else answer
}

/**
 * The loaded reasons (CaseSuspendLambda kind 12) are kept in defectsState; a non-empty list goes to
 * [show] (CaptureLambda kind 13: the defect sheet).
 */
@Suppress("UNCHECKED_CAST")
fun defectReasonsLoaded(viewModel: PackageDetailsViewModel, show: (List<DefectRejectReasonItem>) -> Unit): Function2<*, *, *> = handler { loaded ->
    val items = loaded as? List<DefectRejectReasonItem> ?: return@handler
    (viewModel.defectsState as kotlinx.coroutines.flow.MutableStateFlow<List<DefectRejectReasonItem>>).value = items
    if (items.isNotEmpty()) show(items)
}

/** CaptureLambda kind 13: the defect sheet with the loaded reasons. */
fun showDefects(viewModel: PackageDetailsViewModel): (List<DefectRejectReasonItem>) -> Unit = { viewModel.showDefectBottomSheet(it) }

/**
 * The chosen defect (SuspendTask2 kind 5): POST client-gateway/courier/api/v1/shipments/{id}/packages/{packageId}/defect
 * {"defect": code} (guessed path; DefectRequest is the body).
 */
fun setDefectRequest(shipmentId: String, packageId: String, item: DefectRejectReasonItem): Function1<*, *> = request { sendDefect(shipmentId, packageId, item) }

/** The defect request itself (the loading scan sends it too). */
suspend fun sendDefect(shipmentId: String?, packageId: String, item: DefectRejectReasonItem): Any? {
    val config = config()
    val endpoint = ApiRequest(HttpMethod.Post, "client-gateway/courier/api/v1/shipments/$shipmentId/packages/$packageId/defect")
    return config.callEnvelope(endpoint, config.getCommonBaseUrl(), DefectRequest(item.code), DefectRequest.serializer(), Unit.serializer())
}

/**
 * Once the defect is set (StateUpdateLambda kind 20): the stored package carries its code (so the
 * screen's collect shows it), and the state shows the code and title at once.
 */
fun defectSet(viewModel: PackageDetailsViewModel, packageId: String, item: DefectRejectReasonItem): Function2<*, *, *> = handler {
    viewModel.repository.getDatabase().transform { data ->
        data.copy(route = data.route?.copy(routePoint = data.route.routePoint?.map { point ->
            point.copy(packages = point.packages?.map { if (it.packageId == packageId) it.copy(defect = item.code) else it })
        }))
    }
    viewModel.updateState { copy(defectCode = item.code, defectTitle = item.title) }
}

/** The defect sheet's callback (SheetCallbackLambda kind 14): its events go to the screen. */
fun sheetCallback(viewModel: PackageDetailsViewModel): suspend (UiAction) -> Unit = { viewModel.handleEvent(it) }
