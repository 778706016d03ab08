package app.feedback2

import app.background.DefaultInstance
import app.background.OpenRejection
import app.background.OpenReschedule
import app.background.SendResult
import app.util5.BalanceMapper
import app.cargo2.ResponseParser
import app.context.CoroutineLauncher
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.jallavik.AnalyticsTracker
import app.caldarel.DeliveryRejectionScreen
import app.caldarel.DeliveryRescheduleScreen
import app.caldarel.SelectionCallStatusScreen
import app.coroutines3.MultiSuspendLambda
import app.delivery.CallResultInput
import app.delivery6.isPointPending
import app.welnovan.NotificationCenter
import app.quatalio.flow.CourierTaskWarehouseCategory
import app.quatalio.flow.CreateSupportMessage
import app.favorites.FavoriteRouteMapper
import app.launchmode.Navigator
import app.jallavik.ConnectionState
import app.repository.StoreRepository
import app.request3.RequestType
import app.scan.StateUpdateLambda
import app.suspend.DispatchingSuspendLambda
import app.ui7.SuspendBlock
import kotlinx.coroutines.flow.MutableStateFlow
import app.cart.model.DeliveryConfirmation
import app.cart.model.IssuanceRejectReason
import app.cart.model.PendingCallResult

class SelectionCallScreenStore(
    private val request: SelectionCallStatusScreen,
    private val navigator: Navigator,
    private val repository: StoreRepository,
    private val tracker: AnalyticsTracker,
    private val configProvider: ConnectionState,
) : BaseViewModel<SelectionCallStatusViewState, UiAction>(
    initialState = SelectionCallStatusViewState(),
    savedStateKey = "SelectionCallScreenStateKey",
) {

    private val selectedStatus = MutableStateFlow<DeliveryConfirmation?>(null)
    private val isSubmitting = MutableStateFlow(false)
    private val isDeliveryOnly = MutableStateFlow(false)

    override suspend fun onStart() {
        CoroutineLauncher.launch(CoroutineLauncher.scope(viewModelScope), null, null, StatusJob(this, null, 1), 3)
        CoroutineLauncher.launch(CoroutineLauncher.scope(viewModelScope), null, null, StatusJob(this, null, 2), 3)
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {

            is StatusSelected -> {
                val status = event.status
                while (true) {
                    val expect = selectedStatus.value
                    if (selectedStatus.compareAndSet(expect, status)) break
                }
                updateState(DispatchingSuspendLambda(status, null, 28))
            }

            is ModelSerializerD -> {
                val task = repository.getSummary()
                val warehouse = task?.route?.points?.firstOrNull { it.id == request.routePointId }?.warehouse
                val address = warehouse?.address ?: ""
                val taskId = task?.id ?: ""
                navigator.handleEffect(
                    NotificationCenter(
                        CreateSupportMessage(
                            CourierTaskWarehouseCategory(warehouseAddress = address, taskId = taskId)
                        )
                    )
                )
            }

            is ConnectLambda ->
                updateState(LocationResultListener(event, null, 0))

            is ConnectRetryLambda -> {
                val status = selectedStatus.value ?: return
                if (!checkRouteRestriction()) return

                val orderId = request.shipmentId
                val pointId = request.routePointId
                val comment = state.value.commentText.trim()

                repository.altDbLazy.value.transform(
                    FavoriteRouteMapper(comment, orderId, pointId, 5)
                )

                val result = when {
                    state.value.isFinal -> when (status) {
                        DeliveryConfirmation.CONFIRMED, DeliveryConfirmation.NO_ANSWER ->
                            SendResult(deliveryResult = status)
                        else -> DefaultInstance.DEFAULT
                    }

                    isSubmitting.value -> when (status) {
                        DeliveryConfirmation.CONFIRMED, DeliveryConfirmation.NO_ANSWER -> SendResult(returnResult = status)
                        DeliveryConfirmation.REJECT -> SendResult(returnResult = status)
                        else -> DefaultInstance.DEFAULT
                    }

                    else -> {
                        val singleOnly = isDeliveryOnly.value
                        when (status) {
                            DeliveryConfirmation.CONFIRMED,
                            DeliveryConfirmation.NO_ANSWER -> SendResult(
                                deliveryResult = status,
                                returnResult = if (singleOnly) DeliveryConfirmation.UNSPECIFIED else status,
                            )
                            DeliveryConfirmation.POSTPONE ->
                                OpenReschedule(true)
                            DeliveryConfirmation.POSTPONE_WITHOUT_CODE ->
                                OpenReschedule(false)
                            DeliveryConfirmation.REJECT ->
                                OpenRejection(true)
                            DeliveryConfirmation.REJECT_WITHOUT_CODE ->
                                OpenRejection(false)
                            else -> DefaultInstance.DEFAULT
                        }
                    }
                }

                when (result) {
                    is SendResult -> applyStatusChange(result.deliveryResult, result.returnResult)
                    is OpenRejection ->
                        navigator.navigate(DeliveryRejectionScreen(request.shipmentId, request.routePointId, result.isCodeNeeded))
                    is OpenReschedule ->
                        navigator.navigate(DeliveryRescheduleScreen(request.shipmentId, request.routePointId, result.isCodeNeeded))
                    DefaultInstance.DEFAULT -> {}
                }
            }
        }
    }

    // Returns true while the route point is still ready; otherwise refreshes its status and leaves the screen.
    private suspend fun checkRouteRestriction(): Boolean {
        val task = repository.getSummary() ?: return false
        val points = task.route?.points ?: emptyList()
        val ready = isPointPending(request.routePointId, points)
        if (ready) return true
        repository.updateStatus(request.shipmentId, request.routePointId)
        BalanceMapper.report(tracker, repository)
        navigator.popBackStack()
        return false
    }

    private suspend fun applyStatusChange(deliveryResult: DeliveryConfirmation?, returnResult: DeliveryConfirmation?) {
        if (!checkRouteRestriction()) {
            updateState(StateUpdateLambda(2, null, 16))
            return
        }
        updateState(StateUpdateLambda(2, null, 17))

        val callResult = CallResultInput(
            callResult = deliveryResult,
            clientCode = null,
            newDeliveryDate = null,
            rejectReason = IssuanceRejectReason.UNSPECIFIED,
            returnCallResult = returnResult,
        )

        if (configProvider.isEnabled()) {
            ResponseParser.execute(
                RequestType.COURIER_CALL_RESULT,
                MultiSuspendLambda(this, callResult, null, 26),
                SuspendBlock(this, callResult, null, 9),
                StatusJob(this, null, 0),
            )
        } else {
            submitCourierCall(callResult)
            updateState(StateUpdateLambda(2, null, 18))
            navigator.popBackStack()
        }
    }

    private suspend fun submitCourierCall(callResult: CallResultInput) {
        val pending = PendingCallResult(
            request.shipmentId,
            request.routePointId,
            callResult.callResult,
            callResult.returnCallResult,
            callResult.rejectReason,
            callResult.clientCode,
            callResult.newDeliveryDate,
        )
        repository.insertItem(pending)
    }
}
