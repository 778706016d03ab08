package app.delivery5

import app.carnumber.OnResult
import app.delivery5.TaskStartedLambda as MultiActionSuspendLambda
import app.delivery5.TaskDetailsRequest as CoroutineBody
import app.cargo2.ResponseParser
import app.delivery5.TaskDetailsRequest as MultiSuspendLambda
import app.core.coroutines.BaseViewModel
import app.jallavik.AnalyticsTracker
import app.delivery5.TaskDetailsReducer as SuspendAction
import app.launchmode.Navigator as LaunchNavigator
import app.cart.model.Shipment
import app.navigation3.ClientTransportationTaskDetailsScreenV2
import app.navigation3.InputCarNumber
import app.delivery5.TaskDetailsReducer as StateUpdateLambda
import app.repository.StoreRepository
import app.request3.RequestType
import app.shipment.actions2.ShipmentAction
import app.core.coroutines.UiAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TransportationTaskDetailsState(
    val repository: ClientTransportationTaskDetailsScreenV2,
    val navigator: LaunchNavigator,
    val tasks: AnalyticsTracker,
    val shipmentAction: StoreRepository,
) : BaseViewModel<ClientTransportationTaskDetailsViewStateV2>(
    initialState = ClientTransportationTaskDetailsViewStateV2(),
    stateKey = "ClientTransportationTaskDetailsScreenV2StateKey"
) {
    val stateFlow5: MutableStateFlow<Shipment?> = MutableStateFlow(null)

    override suspend fun onStart() {
        val shipmentId = repository.shipmentId
        if (shipmentId == null || shipmentId.isBlank()) {
            updateState(StateUpdateLambda(2, null, 14))
            return
        }
        updateState(StateUpdateLambda(2, null, 15))

        CoroutineScope(screenJob).launch(block = TaskDetailsFlowCollector(this, 0))
        CoroutineScope(screenJob).launch(block = TaskDetailsFlowCollector(this, 1))
    }

    override suspend fun handleEvent(events: UiAction) {
        when (events) {
            is OnResult -> {
                ResponseParser.execute(
                    requestType = ShipmentAction.START_SHIPMENT,
                    request = MultiSuspendLambda(this, events, null, 24),
                    onError = TaskDetailsSuspendLambda(this, 2),
                    onSuccess = MultiActionSuspendLambda(this, null, 22)
                )
            }
            is OpenCarNumberInput -> {
                val singleTaskScreen = InputCarNumber("ClientTransportationTaskDetailsScreenV2StateKey", null)
                navigator.navigate(singleTaskScreen)
            }
            is RetryLoad -> {
                updateState(StateUpdateLambda(2, null, 17))
                fetchShipment()
            }
            is OpenNewTaskBoxesBS -> updateState(
                SuspendAction(events, null, 23)
            )
            is CloseScreen -> updateState(StateUpdateLambda(2, null, 18))

            else -> Unit
        }

    }

    suspend fun fetchShipment() {
        ResponseParser.execute(
            requestType = RequestType.GET_SHIPMENT,
            request = CoroutineBody(this, null, 4),
            onError = TaskDetailsSuspendLambda(this, 0),
            onSuccess = TaskDetailsSuspendLambda(this, 1)
        )
    }
}
