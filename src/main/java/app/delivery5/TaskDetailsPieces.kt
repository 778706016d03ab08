package app.delivery5

import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.carnumber.OnResult
import app.cart.model.LoadOperation
import app.cart.model.OfficeType
import app.cart.model.RoutePoint
import app.cart.model.Shipment
import app.checkout.model.HelperUtils
import app.core.coroutines.UiAction
import app.courier.data.CourierTaskData
import app.error2.EmptyScreenState
import app.error2.Error
import app.error2.IdleScreenState
import app.error2.PendingScreenState
import app.label.PluralText
import app.locale2.RuEnTranslations
import app.locale2.SingleTextTranslations
import app.locale2.Translations
import app.delivery6.formatWorkingHours
import app.network.request.ApiRequest
import app.quatalio.flow.LoadMode
import app.quatalio.flow.QRScanLoadingWarehouse
import app.welnovan.CourierTask
import courier.network.entities.StartShipmentRequest
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.serializer
import org.koin.core.context.GlobalContext

// The pieces of the courier's task details (ClientTransportationTaskDetailsScreenV2) that no file
// holds: the R8 classes TransportationTaskDetailsState names (StateUpdateLambda kinds 12-18,
// SuspendAction kind 23, CoroutineBody kind 4, MultiSuspendLambda kind 24, MultiActionSuspendLambda
// kind 22, ForwardingCollector kind 9) stand in the tree for other view models or in no file, so the
// view model's files import these under those names.

/** Load the shipment again (the error screen's Update). */
object RetryLoad : UiAction

/** Start the task: the car number is asked first (InputCarNumber, whose result is OnResult). */
object OpenCarNumberInput : UiAction

/** Close the boxes sheet. */
object CloseScreen : UiAction

/**
 * The state's reducers, by the kinds of app/pagerefresh StateUpdateLambda and app/flow2
 * SuspendAction.2 that stand for this screen in another form of its state (their copy masks read
 * on the V2 state's twelve fields): 12 and 16 a failed load or start (the error with its update
 * button), 13 a loaded shipment (the screen state only: the loading flag is the fill's), 14 no
 * shipment id (no task; the decompiled copy lost its isEmptyTasks value, true is the guess), 15 the
 * first load, 17 a load again, 18 the boxes sheet closed, 23 the sheet opened on a point's boxes
 * ([arg] the OpenNewTaskBoxesBS).
 */
class TaskDetailsReducer(
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    private val kind: Int,
) : suspend (ClientTransportationTaskDetailsViewStateV2) -> ClientTransportationTaskDetailsViewStateV2 {
    override suspend fun invoke(state: ClientTransportationTaskDetailsViewStateV2) = when (kind) {
        12, 16 -> state.copy(isLoading = true, screenState = Error())
        13 -> state.copy(screenState = EmptyScreenState)
        14 -> state.copy(numberTask = "", isLoading = false, screenState = EmptyScreenState, isEmptyTasks = true)
        15 -> state.copy(isLoading = true, screenState = IdleScreenState)
        17 -> state.copy(isLoading = true, screenState = PendingScreenState)
        18 -> state.copy(newTaskBoxesBS = null)
        23 -> (arg as OpenNewTaskBoxesBS).let { state.copy(newTaskBoxesBS = NewTaskBoxesBSState(it.address, it.boxes)) }
        else -> throw IllegalArgumentException("No state update $kind")
    }
}

/**
 * The screen's two requests: kind 4 loads the shipment (request GET_SHIPMENT: GET
 * client-gateway/courier/api/v1/shipments/{id}, the courier's shipment as HelperUtils loads it),
 * kind 24 starts it with the car number typed ([event] the OnResult; request START_SHIPMENT: POST
 * client-gateway/courier/api/v1/shipments/{id}/start {"license_plate": ..}, StartShipmentRequest;
 * the path is a guess beside the shipment's complete, no file names it).
 */
class TaskDetailsRequest(
    private val owner: TransportationTaskDetailsState,
    private val event: Any?,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    constructor(owner: TransportationTaskDetailsState, unused: Any?, kind: Int) : this(owner, null, unused, kind)

    override suspend fun invoke(): Any? {
        val shipmentId = owner.repository.shipmentId.orEmpty()
        return when (kind) {
            4 -> HelperUtils.loadShipmentModel(shipmentId)
            24 -> {
                val config = GlobalContext.get().get<ApiConfig>()
                val endpoint = ApiRequest(HttpMethod.Post, "client-gateway/courier/api/v1/shipments/$shipmentId/start")
                config.callEnvelope(endpoint, config.getCommonBaseUrl(), StartShipmentRequest((event as OnResult).numberPlate), StartShipmentRequest.serializer(), Unit.serializer())
            }
            else -> throw IllegalArgumentException("No request $kind")
        }
    }
}

/**
 * The start's success (MultiActionSuspendLambda kind 22; guessed, no file holds it): the started
 * shipment becomes the courier's stored task, loaded as the courier screens load it
 * (HelperUtils.fetchShipment), and the courier's first step opens, the QR of the route's WB office,
 * whose scan by the gate opens the loading scan (ActionSuspendLambda kind 13). A route without
 * a WB office opens nothing. A failed load shows the error as a failed start does.
 */
class TaskStartedLambda(
    private val owner: TransportationTaskDetailsState,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val shipmentId = owner.stateFlow5.value?.id ?: owner.repository.shipmentId ?: return
        owner.shipmentAction.getDatabase().transform { CourierTaskData(id = shipmentId) }
        HelperUtils.fetchShipment(owner.shipmentAction, owner.tasks, onSuccess = {
            val warehouse = owner.shipmentAction.getSummary()?.points()?.firstOrNull { it.point?.pointType == OfficeType.WB_OFFICE }
            if (warehouse != null) owner.navigator.handleEffect(CourierTask(QRScanLoadingWarehouse(warehouse.id, LoadMode.LOAD)))
        }, onError = { TaskDetailsSuspendLambda(owner, 2).invoke(it) })
    }
}

@Suppress("UNCHECKED_CAST")
private fun Shipment.points(): List<RoutePoint> = (route?.routePoints as List<RoutePoint>?).orEmpty()

/**
 * Fills the state from the loaded shipment (ForwardingCollector kind 9, which collects stateFlow5;
 * no file holds it, so how the screen groups the route is a guess from the state's names and its
 * preview): the task's number is the shipment's id; "loading at WB" is the route's first WB office
 * (its address, office id, the packages to load there and its gate); the partners are the seller
 * points (address, working hours, packages to load); "delivery and return" are the other points
 * grouped by address (how many points, the address, their packages, and the packages' ids for the
 * boxes sheet). A shipment with none of these is shown as no task.
 */
class TaskDetailsFill(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val owner: TransportationTaskDetailsState,
) : FlowCollector<Shipment?> {
    override suspend fun emit(value: Shipment?) {
        val shipment = value ?: return
        val points = shipment.points()
        val warehouse = points.firstOrNull { it.point?.pointType == OfficeType.WB_OFFICE }
        val partners = points.filter { it.point?.pointType == OfficeType.SELLER }
        val deliveries = points.filter { it.point?.pointType != OfficeType.WB_OFFICE && it.point?.pointType != OfficeType.SELLER }
        owner.updateState {
            copy(
                numberTask = shipment.id,
                loadingWBAddress = warehouse?.point?.address.orEmpty(),
                loadingWBId = warehouse?.point?.pointId.orEmpty(),
                loadingWBCountBoxes = warehouse?.let { boxes(it.packages.count { p -> p.action == LoadOperation.LOAD }) }.orEmpty(),
                loadingWBGate = warehouse?.gate?.gateNum?.let { Translations.translateWithArgs(TaskDetailsTexts.Gate, it) }.orEmpty(),
                isVisibleLoadingWB = warehouse != null,
                loadingPartners = partners.map { point ->
                    LoadingPartner(
                        point.point?.address.orEmpty(),
                        point.point?.schedule?.let { formatWorkingHours(it) } ?: SingleTextTranslations(""),
                        boxes(point.packages.count { it.action == LoadOperation.LOAD }),
                    )
                },
                deliveryAndReturn = deliveries.groupBy { it.point?.address.orEmpty() }.map { (address, group) ->
                    val packages = group.flatMap { it.packages }
                    DeliveryAndReturn(
                        Translations.formatStrings(group.size, PluralText.PointCount, group.size.toString()),
                        address,
                        boxes(packages.size),
                        packages.map { it.packageId },
                    )
                },
                isLoading = false,
                isEmptyTasks = warehouse == null && partners.isEmpty() && deliveries.isEmpty(),
            )
        }
    }

    private fun boxes(count: Int) = Translations.formatStrings(count, PluralText.AvailableBoxes, count.toString())
}

/** Texts of the task details' plain body: placeholders in Russian and English. */
enum class TaskDetailsTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Task("Задание %s", "Task %s"),
    LoadingWB("Загрузка на складе WB", "Loading at the WB warehouse"),
    WarehouseId("ID склада %s", "Warehouse ID %s"),
    Gate("Ворота %s", "Gate %s"),
    Partners("Загрузка у партнёров", "Loading at partners"),
    DeliveryAndReturn("Доставка и возврат", "Delivery and return"),
    NoTasks("Заданий нет", "No tasks"),
    Start("Начать", "Start"),
    Update("Обновить", "Update"),
    Close("Закрыть", "Close");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
