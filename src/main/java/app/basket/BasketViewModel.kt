package app.basket

import app.cargo2.ResponseParser
import app.cart.model.TaskType
import app.checkout.Contact
import app.claims.ClaimsCategory
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.CurrentTask
import app.label.ActionType
import app.launchmode.Navigator
import app.locale2.SingleTextTranslations
import app.navigation3.SelectionCarScreen
import app.request3.RequestType
import app.selection.OnResult
import app.request2.SyncRepository
import app.ui.common2.UiHelper
import app.variant.Variant
import app.veltavel.RemoteDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tender.entities.AcceptTaskRequest

/**
 * The basket (BasketScreen, which the basket buttons of the ready route's details, the favourites
 * and the SC-to-PUP departure selection open): the stored task's warehouse and offices with their
 * boxes and reward; an office taken out or the basket emptied, each asked first, as the older
 * generation's basket (ru/wb/quatalio/domain/screens/basket) asks. No file held it: written from its
 * state BasketViewState, its events (DeleteOfficeClick, app/basket) and the older generation's
 * view model. Its take (BasketTake, offered while it holds offices) opens the car selection, whose
 * car and trailer (OnResult) take the task at the server with the task's version
 * (REQUEST_ACCEPT_TASK); the task then stored, the flow's next step opens ([Contact]: the queue,
 * the reservation or the loading). Guess: the car selection, not the car number screen the older
 * generation's take opened, as this generation's accept names the vehicles by id.
 */
class BasketViewModel(
    private val navigator: Navigator,
    private val repository: SyncRepository,
    private val taskStore: RemoteDataSource,
    private val contact: Contact,
) : BaseViewModel<BasketViewState>(
    initialState = BasketViewState(
        true, SingleTextTranslations(""), SingleTextTranslations(""), null, "", null, SingleTextTranslations(""),
        SingleTextTranslations(""), emptyList(), emptyList(), 0, TaskType.FROM_WAREHOUSE, SingleTextTranslations(""),
        null, emptyList(), false, false, false, false, false,
    ),
    stateKey = "BasketScreenStateKey"
) {

    /**
     * While shown, the state follows the stored task (the basket the routes were put in); on opening
     * the current task is loaded from the server and stored first, as the older generation's basket
     * (ru/wb/quatalio/features/basket, getData) loads it.
     */
    override suspend fun onStart() {
        CoroutineScope(screenJob).launch {
            ResponseParser.execute(request = { repository.fetchRemote() }, onSuccess = { taskStore.submitItem(it as CurrentTask) })
            taskStore.observeTask().collect { task -> updateState { fromTask(task) } }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is DeleteOfficeClick -> confirm(BasketTexts.DeleteOfficeTitle, BasketTexts.Remove) {
                RouteBasket.remove(repository, taskStore, state.value.offices.filter { it.officeId == event.id })
            }
            is BasketClear -> confirm(BasketTexts.BasketCleaningTitle, BasketTexts.Clear) { RouteBasket.clear(repository, taskStore) }
            is BasketBack -> navigator.popBackStack()
            is BasketTake -> navigator.navigate(SelectionCarScreen(forResultViewModelKey = "BasketScreenStateKey"))
            is OnResult -> ResponseParser.execute(
                RequestType.REQUEST_ACCEPT_TASK,
                request = { repository.acceptTask(AcceptTaskRequest(event.car.id, event.trailer?.id, taskStore.fetchItem()?.version)) },
                onSuccess = {
                    ResponseParser.execute(request = { repository.fetchRemote() }, onSuccess = { taskStore.submitItem(it as CurrentTask); contact.show() })
                },
            )
        }
    }

    private fun confirm(title: BasketTexts, action: BasketTexts, onConfirm: suspend () -> Unit) {
        UiHelper.postCustomDialogWithDefaults(
            title = title,
            icon = ClaimsCategory.DELETE_TRASH,
            iconStyle = Variant.SECONDARY,
            confirmText = action,
            onConfirm = { onConfirm() },
            dismissText = ActionType.Cancel,
        )
    }

    /**
     * The warehouse and its gate, the offices, the boxes (reserved ones from a warehouse, the
     * offices' counts to it, as the older generation sums them) and the reward; the start and
     * finish titles swap for a route to the warehouse.
     */
    private fun BasketViewState.fromTask(task: CurrentTask?): BasketViewState {
        val offices = task?.offices.orEmpty()
        val type = task?.type ?: taskType
        val toWarehouse = type == TaskType.TO_WAREHOUSE
        val boxes = if (toWarehouse) offices.sumOf { it.boxesCount ?: 0 } else offices.sumOf { it.reservedBoxes }
        return copy(
            isProgressScreen = false,
            titleWarehouse = if (toWarehouse) BasketTexts.PointOfArrival else BasketTexts.PointOfDeparture,
            warehouse = task?.warehouse,
            gate = offices.firstOrNull()?.gate.orEmpty(),
            userTotalBoxes = SingleTextTranslations(boxes.toString()),
            titlePoints = if (toWarehouse) BasketTexts.PointOfDeparture else BasketTexts.PointsOfArrival,
            offices = offices,
            userTotalPickUpPoints = offices.size,
            taskType = type,
            totalReward = SingleTextTranslations(task?.totalReward?.toString().orEmpty()),
            routesId = offices.mapNotNull { it.routeId }.distinct(),
            showAcceptButton = offices.isNotEmpty(),
        )
    }
}
