package app.assistant.task

import app.checkout.ReservationStateLoader
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.coroutines3.WaybillReadyNotifier
import app.driver.request.HttpRequester
import app.headers.LazyComponents
import app.items.OfficeItemState
import app.launchmode.Navigator
import app.logistics.entities.PrileRiaOpenData
import app.navigation3.AddAssistantScreen
import app.pages.PageCache
import app.prileria.SettingsRepository
import app.request.executeRequest
import app.request3.RequestType
import app.taskevents.TaskEvents
import app.transport3.OpenAddAssistant
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.violations.ScopedTaskHost
import appstate.TransportFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lorvotor.LorvoTorStoreRepository
import org.koin.core.context.GlobalContext

/**
 * The staff driver's chosen route (TaskDetailsScreen, which the route search and a route task's
 * details open once TaskEvents.selectedTask is set): its id, length and offices, the assistant kept
 * in the assistant store, and "Get to work", which opens a waybill for the route and leads on from
 * it. The pieces name it twice: its definition (ComponentFactory2 kind 16), TkCallback and the kept-out waybill opener
 * call it ChatUseCase; AssistantPollingJob, whose state it holds, calls it TaskDetailsViewModel.
 */
class ChatUseCase(
    val navigator: Navigator,
    val storeRepository: LorvoTorStoreRepository,
    val syncer: CashOrderSyncer,
    val settings: SettingsRepository,
    val lazy: LazyComponents,
    val apiSource: ScopedTaskHost,
    val pageCache: PageCache,
    val taskApi: LocationRepository,
    val requester: HttpRequester,
    val notifier: WaybillReadyNotifier,
) : BaseViewModel<TaskDetailsViewState>(
    TaskDetailsViewState(routeId = "", distance = "", assistant = AssistantItem(), isLoadingGetToWorkButton = false, isShowSecondDriver = false),
    "TaskDetailsScreenStateKey"
) {

    override suspend fun onStart() {
        // The chosen route: its first office is where the route is loaded (the older generation's
        // start office), the others are its deliveries. The route search lists offices by id only.
        val route = TaskEvents.selectedTask.value
        updateState {
            copy(
                routeId = route?.id ?: "",
                distance = route?.distance?.toString() ?: "",
                shipmentOffice = route?.offices?.firstOrNull()?.let { OfficeItemState(it.id, "") },
            )
        }
        loadDeliveryOffices()
        loadAssistant()
        // The driver's waybill is reloaded while the screen is shown.
        CoroutineScope(screenJob).launch { pollAssistant() }
    }

    /** The assistant kept in the assistant store (the second-driver search stores it). */
    private suspend fun loadAssistant() {
        val assistant = storeRepository.loadStore()
        if (assistant == null) {
            hideSecondDriver()
        } else {
            updateState {
                copy(assistant = AssistantItem(assistant.freelancerId ?: 0L, assistant.name ?: "", assistant.phoneNumber ?: ""), isShowSecondDriver = true)
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            OpenAddAssistant -> navigator.navigate(AddAssistantScreen.INSTANCE)
            ChatDefaultClick -> openWaybill()
        }
    }

    /**
     * Takes the route: opens a waybill for it with the driver's vehicle, fuel card and trailer (0
     * for a missing id) and the shown assistant as second driver, then reloads the driver's
     * waybill. Nothing happens without a route id that is a number or without the driver's
     * transport.
     */
    private suspend fun openWaybill() {
        val routeId = state.value.routeId.toLongOrNull(10) ?: return
        val transport = TransportFlows.driverModel.value ?: return
        val assistantId = state.value.assistant.id.takeIf { it != 0L && state.value.isShowSecondDriver }
        executeRequest(
            requestType = RequestType.OPEN_WAY_SHEET,
            request = { settings.openPrileRia(PrileRiaOpenData(transport.vehicleId ?: 0, routeId, transport.zentaDorId ?: 0, transport.towedId ?: 0, assistantId)) },
            // The opened waybill is loaded into the driver's waybill store, then the program leads on
            // from it as the start does (the delivery stored, then the staff's loading or unloading).
            onSuccess = {
                app.icons3.Flows.handleWaybillResult(taskApi, apiSource, pageCache, null) { }
                GlobalContext.get().get<ReservationStateLoader>().loadReservation()
            },
            onStart = { updateState { copy(isLoadingGetToWorkButton = true) } },
            onFinally = { updateState { copy(isLoadingGetToWorkButton = false) } },
        )
    }
}
