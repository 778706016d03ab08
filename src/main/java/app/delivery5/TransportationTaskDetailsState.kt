/*
 * Runs the task details screen. onStart checks the shipment id and then launches two coroutines in
 * screenJob: one collects stateFlow5 into the view state, the other requests the shipment. A
 * successful fetch writes the Shipment into stateFlow5, which feeds that collector. Failed calls
 * are reported and turned into reducer codes. handleEvent routes UI actions to starting the
 * shipment, opening car number input, retrying, showing the boxes sheet or closing.
 */
package app.delivery5

import app.carnumber.OnResult
import app.cargo2.ResponseParser
import app.core.coroutines.BaseViewModel
import app.jallavik.AnalyticsTracker
import app.launchmode.Navigator as LaunchNavigator
import app.cart.model.Shipment
import app.navigation3.ClientTransportationTaskDetailsScreenV2
import app.navigation3.InputCarNumber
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
    /**
     * Starts as null and is set only from a successful shipment fetch.
     */
    val stateFlow5: MutableStateFlow<Shipment?> = MutableStateFlow(null)

    override suspend fun onStart() {
        val shipmentId = repository.shipmentId
        // A null or blank id applies reducer code 14 and returns, so neither coroutine is
        // launched.
        if (shipmentId == null || shipmentId.isBlank()) {
            updateState(TaskDetailsReducer(2, null, 14))
            return
        }
        updateState(TaskDetailsReducer(2, null, 15))

        // Both jobs belong to screenJob, so they share its lifetime.
        CoroutineScope(screenJob).launch(block = TaskDetailsFlowCollector(this, 0))
        CoroutineScope(screenJob).launch(block = TaskDetailsFlowCollector(this, 1))
    }

    override suspend fun handleEvent(events: UiAction) {
        when (events) {
            is OnResult -> {
                // Starting uses TaskStartedLambda on success, while errors go to
                // TaskDetailsSuspendLambda type 2, which reports and applies reducer code 16.
                ResponseParser.execute(
                    requestType = ShipmentAction.START_SHIPMENT,
                    request = TaskDetailsRequest(this, events, null, 24),
                    onError = TaskDetailsSuspendLambda(this, 2),
                    onSuccess = TaskStartedLambda(this, null, 22)
                )
            }
            is OpenCarNumberInput -> {
                // The first argument equals this view model's stateKey.
                val singleTaskScreen = InputCarNumber("ClientTransportationTaskDetailsScreenV2StateKey", null)
                navigator.navigate(singleTaskScreen)
            }
            is RetryLoad -> {
                // Reducer code 17 is applied before refetching. A successful refetch again feeds
                // stateFlow5.
                updateState(TaskDetailsReducer(2, null, 17))
                fetchShipment()
            }
            is OpenNewTaskBoxesBS -> updateState(
                TaskDetailsReducer(events, null, 23)
            )
            is CloseScreen -> updateState(TaskDetailsReducer(2, null, 18))

            else -> Unit
        }

    }

    /**
     * Also invoked by TaskDetailsFlowCollector for any type other than 0. Failure applies reducer
     * code 12 and success applies code 13.
     */
    suspend fun fetchShipment() {
        ResponseParser.execute(
            requestType = RequestType.GET_SHIPMENT,
            request = TaskDetailsRequest(this, null, 4),
            onError = TaskDetailsSuspendLambda(this, 0),
            onSuccess = TaskDetailsSuspendLambda(this, 1)
        )
    }
}
