/*
 * Packs many small suspend actions into one callable object, where three captured values and an
 * integer case selector decide which action invoke runs. Each case casts the captured values to
 * the types that case expects, so a mismatched caseId or argument order fails with
 * ClassCastException when invoked, not when constructed. Most cases hand off to a view model,
 * repository or API, often on Dispatchers.IO through a block object. A few update state, read a
 * resource or consult a cache. The secondary constructors fix caseId to 16 or 17, so callers need
 * not pass it.
 */
package app.ui

import amounts.Quantity
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.State
import animation.CompositionCache
import animation.JsonAnimationSpec
import api.SendLocationBlock
import app.arrival.selection.ArrivalSelectionViewModel
import barcodes.submitScan
import boxes.BoxUpdate
import chat.SendBlock
import contacts.ContactsViewModel
import app.brirenia.LazyStateHolder
import delivery.DeliveryViewModel
import dialogs.DialogTask
import entries.EntryRecord
import features.FeatureToggles
import fetching.UnloadingFetcher
import org.maplibre.geojson.Feature
import flows.ValueFlow
import androidx.compose.runtime.ValueHolder
import flows.collectValues
import app.integrity.IntegrityTokenRequester
import jobs.ScopedJob
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import app.model3.LinkItem
import app.device3.AppContext
import loaders.LoadTaskBlock
import loading.LoadingViewModel
import media.PhotoUploadBlock
import messages.SendMessageBlock
import app.cart.model.AvailableItem
import model.Box
import model.BoxStatus
import app.cart.model.Coordinates
import app.cart.model.Shipment
import app.cart.model.TaskType
import app.cart.model.WarehouseItem
import navigation.NoticeSpec
import network.BaseApi
import app.telverio.ScToPupNoReturnInfoViewModel
import notices.showNotice
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import app.packages.PackagesViewModel
import photos.PhotoSource
import pickup.PickupViewModel
import app.model.DeliveryUnloadingInfo
import gardaren.GardaRenViewModel
import app.driver.model.TareDefectPresign
import prompts.PromptTask
import records.RecordSource
import repository.TaskRepository
import requests.AssignRequest
import requests.CreateTaskRequest
import requests.LoadRequest
import requests.QuantityRequest
import requests.ReturnCheckRequest
import results.TaskResult
import app.returns.ScToPupCheckReturnScreenViewModel
import routepoints.RoutePointsViewModel
import routes.ContactsSaved
import scopes.CollectTask
import scopes.ScopedTask
import selection.issues.SelectionIssuesScreenModel
import app.notify.model.SellerLoadingStatusScreenState
import shipments.ShipmentKey
import app.checkin.ScToScUnloadingStaffViewModel
import app.unloading.ValbeBexService
import app.unloading.OfficeItemDelivery
import app.chat.SupportChatViewModel
import api.helpdesk.serializers.TareOption
import app.courier.model.CurrentTask
import transport.TransportClient
import app.delivery4.ScanUnloadingViewModel
import uploads.UploadResult
import util.ScanAction
import app.coroutines3.AddItemUseCase
import warehouse.ScanShipmentBlock

/**
 * Suspend block that runs one of several actions on its captured arguments, chosen by [caseId].
 */
@OptIn(InternalResourceApi::class)
class SuspendTask(
    @JvmField var firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val caseId: Int,
) : suspend () -> Any? {

    /**
     * firstArg starts as null but stays writable because it is a var; case 18, for instance,
     * treats a null firstArg as having no barcode and filters done items instead.
     */
    constructor(secondArg: Any?, thirdArg: Any?, caseId: Int) : this(null, secondArg, thirdArg, caseId)

    /**
     * Binds caseId 16, whose branch casts the three arguments back to a TaskRepository and the two
     * nullable callbacks.
     */
    constructor(
        repository: TaskRepository,
        onResult: Function2<*, *, *>,
        onDone: Function1<*, *>,
    ) : this(repository, onResult, onDone, 16)

    /**
     * Binds caseId 17. The barcode becomes secondArg, and onDone is later called as a suspend
     * function with no arguments; on the JVM such a lambda is a Function1, because it takes the
     * continuation.
     */
    constructor(
        viewModel: ScanUnloadingViewModel,
        barcode: String,
        onDone: Function1<*, *>,
    ) : this(viewModel, barcode, onDone, 17)

    /**
     * Returns whatever the chosen case yields. State-only cases return Unit, forwarding cases
     * return the value of the call or withContext block, and case 2 returns a TaskResult or null.
     */
    override suspend fun invoke(): Any? {
        return when (caseId) {
        0 -> {
            val priority = thirdArg as MutatePriority
            val gate = secondArg as InputGate
            val session = firstArg as InputSession
            try {
                // Waits at most 1500 ms for the gate's block. On timeout, withTimeout throws
                // TimeoutCancellationException, which propagates once the finally block has run.
                withTimeout(1500L, ScopedTask(gate, null, 4))
            } finally {
                // The session is released on every exit path, whether normal, timed out or
                // cancelled, except when the priority is PreventUserInput, where it stays held.
                if (priority != MutatePriority.PreventUserInput) {
                    session.release()
                }
            }
            Unit
        }
        1 -> {
            val holder = firstArg as ValueHolder
            // Stores secondArg in the holder before the ValueFlow built on that same holder is
            // collected.
            holder.update(secondArg)
            collectValues(ValueFlow(holder, 4), CollectTask(thirdArg as gp.r_2, holder, null, 10))
            Unit
        }
        2 -> {
            val model = secondArg as PickupViewModel
            val repository = model.repository
            val params = model.params
            val taskId = params.taskId
            // A lookup happens only when params carries a taskId. A null id or a null lookup
            // result both fall through to creating a new task.
            if (taskId != null) {
                val found = withContext(
                    Dispatchers.IO,
                    LoadTaskBlock(repository, taskId.toLong(), thirdArg as List<*>, null, 9),
                ) as TaskResult?
                if (found != null) {
                    return found
                }
            }
            // A missing current user is sent as 0L rather than stopping task creation.
            val userId = model.sessionStore.currentUserId() ?: 0L
            withContext(
                Dispatchers.IO,
                CreateTaskRequest(repository, userId, thirdArg as List<*>, params.officeId, null),
            ) as TaskResult?
        }
        3 -> {
            val api = (firstArg as TransportClient).api
            val shipmentId = (secondArg as Shipment).shipmentId
            withContext(Dispatchers.IO, LoadRequest(api, shipmentId, thirdArg as String, null, 9))
        }
        4 -> {
            val officeApi = (firstArg as DeliveryViewModel).officeApi
            val shipmentId = (secondArg as ShipmentKey).id
            // thirdArg is checked as RecordSource but must also be an EntryRecord; any other
            // RecordSource throws ClassCastException here.
            val itemId = ((thirdArg as RecordSource) as EntryRecord).item.id
            officeApi.markDelivered(true, shipmentId, itemId)
        }
        5 -> {
            val viewModel = firstArg as PackagesViewModel
            val api = viewModel.api
            withContext(
                Dispatchers.IO,
                SendBlock(api as BaseApi, secondArg as String, viewModel.args.id, thirdArg as String, null, 10),
            )
        }
        6 -> {
            val item = secondArg as AvailableItem
            val itemRepository = (firstArg as AddItemUseCase).itemRepository
            // The quantity added is the item's own quantity, and the task type is always
            // TO_WAREHOUSE. The else branch does the same through ArrivalSelectionViewModel.
            itemRepository.addItem(thirdArg as WarehouseItem, item, item.quantity, TaskType.TO_WAREHOUSE)
        }
        7 -> {
            // The caller reads the upload's value back through this shared reference, since this
            // case itself returns Unit.
            val result = secondArg as Ref.ObjectRef<Any?>
            // Waits up to 15000 ms for the upload. withTimeoutOrNull yields null on timeout, so
            // element becomes null both on timeout and when no upload result arrives.
            val upload = withTimeoutOrNull(15000L, ScopedTask(thirdArg as PhotoSource, null, 29)) as UploadResult?
            result.element = upload?.value
            Unit
        }
        8 -> {
            val defects = firstArg as LazyStateHolder
            val presign = thirdArg as TareDefectPresign
            withContext(Dispatchers.IO, PhotoUploadBlock(defects, secondArg as String, presign.uploadUrl, null))
        }
        9 -> {
            // The State's current value picks the file: a value of 2 selects the third name in
            // secondArg, and an index outside the list throws IndexOutOfBoundsException.
            val index = ((thirdArg as State<*>).value as Number).toInt()
            val fileName = (secondArg as List<*>)[index] as String
            val bytes = readResourceBytes("composeResources/milero.core.generated.resources/" + fileName)
            // The bytes are decoded as UTF-8 text and passed to JsonAnimationSpec as a string.
            JsonAnimationSpec(bytes.decodeToString())
        }
        10 -> {
            val screenModel = firstArg as LoadingViewModel
            val shipmentId = (secondArg as Shipment).shipmentId
            // When no coordinates are known, latitude and longitude are both sent as 0.0. Case 21
            // does the same for SellerLoadingStatusScreenState.
            val coordinates = thirdArg as Coordinates?
            withContext(
                Dispatchers.IO,
                SendLocationBlock(
                    screenModel.api,
                    shipmentId,
                    screenModel.args.id,
                    coordinates?.latitude ?: 0.0,
                    coordinates?.longitude ?: 0.0,
                    null,
                ),
            )
        }
        11 -> {
            val context = firstArg as AppContext
            withContext(Dispatchers.IO, LoadRequest(context, secondArg as String, thirdArg as List<*>, null))
        }
        12 -> {
            val viewModel = firstArg as SupportChatViewModel
            withContext(
                Dispatchers.IO,
                SendMessageBlock(viewModel.chatApi, secondArg as String, thirdArg as String, viewModel.args.id, null, 1),
            )
        }
        13 -> {
            val viewModel = firstArg as ScToPupCheckReturnScreenViewModel
            // The dialog task goes to the view model before the return check request is sent on
            // the IO dispatcher.
            viewModel.execute(DialogTask(2, null, 12))
            val point = secondArg as DeliveryUnloadingInfo
            withContext(
                Dispatchers.IO,
                ReturnCheckRequest(viewModel.itemRepository, point.officeId.toInt(), thirdArg as String, point.pointId, null),
            )
        }
        14 -> {
            val deliveryApi = (firstArg as ValbeBexService).deliveryApi
            val shipmentId = (secondArg as OfficeItemDelivery).shipmentId.toInt()
            // shipmentId is narrowed to Int, and a null thirdArg is sent as 0L. Case 22 performs
            // the same delivery through ScToScUnloadingStaffViewModel.
            deliveryApi.deliver(shipmentId, (thirdArg as Long?) ?: 0L)
        }
        15 -> {
            val repository = firstArg as TaskRepository
            val onResult = secondArg as Function2<*, *, *>?
            val onDone = thirdArg as Function1<*, *>?
            if (!FeatureToggles.isEnabled(Feature.UNLOADING_CLOSE)) {
                coroutineScope(ScopedJob(repository, onResult, onDone, null, 21))
            }
            Unit
        }
        // Same body as case 15. This is the caseId chosen by the three-argument repository
        // constructor.
        16 -> {
            val repository = firstArg as TaskRepository
            val onResult = secondArg as Function2<*, *, *>?
            val onDone = thirdArg as Function1<*, *>?
            if (!FeatureToggles.isEnabled(Feature.UNLOADING_CLOSE)) {
                coroutineScope(ScopedJob(repository, onResult, onDone, null, 21))
            }
            Unit
        }
        17 -> {
            val viewModel = firstArg as ScanUnloadingViewModel
            val selected = viewModel.selectedBarcode
            val current = selected.value
            // The selected barcode, if any, is removed from pendingBarcodes before the selection
            // is cleared.
            if (current != null) {
                viewModel.pendingBarcodes.remove(current)
            }
            selected.update { null }
            submitScan(viewModel.args.id, secondArg as String, viewModel.scanner, ScanAction(3))
            (thirdArg as suspend () -> Any?)()
            Unit
        }
        18 -> {
            val shipment = thirdArg as Shipment
            val barcode = firstArg as String?
            val viewModel = secondArg as ScanUnloadingViewModel
            // A null firstArg means there is no barcode, so done items for the shipment are
            // filtered instead of a scan being processed.
            if (barcode != null) {
                viewModel.processBarcode(barcode, ScanShipmentBlock(viewModel, shipment, null, 23))
            } else {
                ScanUnloadingViewModel.filterDoneItems(viewModel, shipment.shipmentId)
            }
            Unit
        }
        19 -> {
            val screenModel = firstArg as SelectionIssuesScreenModel
            val args = screenModel.args
            // Builds an update from the nullable boxes in secondArg and thirdArg, with status
            // UNSPECIFIED and the two middle fields null.
            val update = BoxUpdate(secondArg as Box?, null, null, BoxStatus.UNSPECIFIED, thirdArg as Box?)
            screenModel.api.updateBoxes(args.routeId, args.pointId, update)
        }
        20 -> {
            val requester = firstArg as IntegrityTokenRequester
            // thirdArg becomes the map for the token request, and the requester's own client and
            // config supply the rest.
            requester.client.requestToken(requester.config, secondArg as String, thirdArg as Map<*, *>)
        }
        21 -> {
            val screenState = firstArg as SellerLoadingStatusScreenState
            val shipmentId = (secondArg as Shipment).shipmentId
            val coordinates = thirdArg as Coordinates?
            withContext(
                Dispatchers.IO,
                SendLocationBlock(
                    screenState.api,
                    shipmentId,
                    screenState.args.id,
                    coordinates?.latitude ?: 0.0,
                    coordinates?.longitude ?: 0.0,
                    null,
                ),
            )
        }
        22 -> {
            val deliveryApi = (firstArg as ScToScUnloadingStaffViewModel).deliveryApi
            val shipmentId = (secondArg as OfficeItemDelivery).shipmentId.toInt()
            deliveryApi.deliver(shipmentId, (thirdArg as Long?) ?: 0L)
        }
        23 -> {
            val chatApi = (firstArg as GardaRenViewModel).chatApi
            val point = secondArg as DeliveryUnloadingInfo
            // The chat text is a fixed sentence with the office id and address inserted. It is
            // sent together with the tare option from thirdArg.
            val message = "Я нахожусь в ПВЗ ID${point.officeId} ${point.address}" +
                ". У меня проблема с геолокацией и я не могу найти коробки. " +
                "Прошу предоставить мне код для подтверждения, что я на ПВЗ"
            withContext(Dispatchers.IO, SendBlock(chatApi, message, thirdArg as TareOption, null))
        }
        24 -> {
            val viewModel = firstArg as ContactsViewModel
            // Contacts are reloaded and then synced before the callback and the notice run.
            // onFinished, if given, receives false.
            viewModel.contactsLoader.reload()
            viewModel.syncer.sync()
            val onFinished = secondArg as (suspend (Boolean) -> Any?)?
            onFinished?.invoke(false)
            // thirdArg is the text argument for the ContactsSaved notice.
            showNotice(viewModel.noticeHost, NoticeSpec(ContactsSaved, null, null, 14), thirdArg as String)
            Unit
        }
        25 -> {
            val task = secondArg as CurrentTask
            val routeApi = (firstArg as RoutePointsViewModel).routeApi
            // The task must carry a warehouse item; a null one throws NullPointerException before
            // any request is made.
            val item = task.warehouseItem!!
            // Only the single link's id is sent, wrapped in a one-element list.
            val links = listOf((thirdArg as LinkItem).id)
            withContext(Dispatchers.IO, AssignRequest(routeApi, task.type, item.id, links, null))
        }
        26 -> {
            val key = secondArg as String
            val cache = firstArg as CompositionCache
            // Looks up by key first. A non-null hit is returned without running thirdArg.
            // Otherwise the loader runs, and its result is stored under the key and returned.
            val cached = cache.get(key)
            if (cached != null) {
                cached
            } else {
                val loaded = (thirdArg as suspend () -> Any?)()
                cache.put(key, loaded)
                loaded
            }
        }
        27 -> {
            val viewModel = firstArg as ScToPupNoReturnInfoViewModel
            // Mirrors case 13, but a PromptTask goes to the view model before the same return
            // check request.
            viewModel.execute(PromptTask(2, null, 3))
            val point = secondArg as DeliveryUnloadingInfo
            withContext(
                Dispatchers.IO,
                ReturnCheckRequest(viewModel.itemRepository, point.officeId.toInt(), thirdArg as String, point.pointId, null),
            )
        }
        28 -> {
            val quantityApi = (firstArg as UnloadingFetcher).quantityApi
            val amount = (secondArg as Quantity).value
            // Sends the Quantity's value and the string from thirdArg on the IO dispatcher.
            withContext(Dispatchers.IO, QuantityRequest(quantityApi, amount, thirdArg as String, null))
        }
        else -> {
            // Every caseId not listed above lands here, including negative values and values above
            // 28.
            val item = secondArg as AvailableItem
            val itemRepository = (firstArg as ArrivalSelectionViewModel).itemRepository
            itemRepository.addItem(thirdArg as WarehouseItem, item, item.quantity, TaskType.TO_WAREHOUSE)
        }
    }
    }
}
