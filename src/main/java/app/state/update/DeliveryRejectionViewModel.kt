/*
 * Records a delivery rejection for one route point of a shipment. UI events set the chosen reason
 * and return status, and each is stored in a private flow and copied into the view state. Reject
 * and submit events check those choices before submitting. Submission first reloads the shipment
 * summary to confirm the point is still pending, and navigates back if it is not. It then builds a
 * call result and either passes it to executeRequest when connected or stores it locally as a
 * pending result when offline.
 */
package app.state.update

import androidx.lifecycle.viewModelScope
import app.claims.ClaimsCategory
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.jallavik.AnalyticsTracker
import app.caldarel.DeliveryRejectionScreen
import app.delivery.CallResultInput
import app.delivery6.isPointPending
import app.delivery6.ReturnAction
import app.label.Level2
import app.launchmode.BackAction
import app.launchmode.Navigator
import app.request.executeRequest
import app.jallavik.ConnectionState
import app.repository.StoreRepository
import app.request3.RequestType
import app.coroutines2.sendCallResult
import app.texts.ActionKind
import app.ui.common2.UiHelper
import app.cart.model.DeliveryConfirmation
import app.cart.model.IssuanceRejectReason
import app.cart.model.PendingCallResult
import app.cart.model.RoutePoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * route supplies the shipment and route point ids and whether a client code is required, and the
 * state starts from all defaults.
 */
class DeliveryRejectionViewModel(
    private val route: DeliveryRejectionScreen,
    private val navigator: Navigator,
    private val deliveryRepository: StoreRepository,
    private val analytics: AnalyticsTracker,
    private val connectivity: ConnectionState
) : BaseViewModel<DeliveryRejectionViewState>(
    DeliveryRejectionViewState(),
    stateKey = "DeliveryRejectionScreenStateKey"
) {

    /**
     * These flows back the checks in handleEvent. Each setter updates the flow and the view state
     * together so both hold the same value, which submitRejection relies on when it reads
     * state.value instead.
     */
    private val selectedReason: MutableStateFlow<IssuanceRejectReason?> = MutableStateFlow(null)
    private val selectedReturnStatus: MutableStateFlow<ReturnAction?> = MutableStateFlow(null)
    private val comment: MutableStateFlow<String> = MutableStateFlow("")

    override suspend fun onStart() {
        // loadDelivery runs in its own coroutine so onStart returns at once; if the point is no
        // longer pending, the screen is popped.
        viewModelScope.launch {
            loadDelivery()
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is OnChangeReason -> {
                selectedReason.update { event.reason }
                updateState { copy(selectedReason = event.reason) }
            }
            is OnChangeReturnStatus -> {
                selectedReturnStatus.update { event.status }
                updateState { copy(selectedReturnStatus = event.status) }
            }
            is OnClickReject -> {
                // A reason is required first. A return status is required only when the state says
                // the point has returns, so with hasReturns false a null status passes and later
                // maps to UNSPECIFIED.
                if (selectedReason.value == null) {
                    UiHelper.postToastMessage(
                        message = ActionKind.SelectReasonReject,
                        icon = ClaimsCategory.WARNING
                    )
                } else if (state.value.hasReturns && selectedReturnStatus.value == null) {
                    UiHelper.postToastMessage(
                        message = ActionKind.SpecifyReturnStatus,
                        icon = ClaimsCategory.WARNING
                    )
                } else {
                    submitRejection()
                }
            }
            is OnChangeCommentText -> {
                comment.update { event.comment }
            }
            is OnClickSubmit -> {
                // Same checks and outcome as OnClickReject.
                if (selectedReason.value == null) {
                    UiHelper.postToastMessage(
                        message = ActionKind.SelectReasonReject,
                        icon = ClaimsCategory.WARNING
                    )
                } else if (state.value.hasReturns && selectedReturnStatus.value == null) {
                    UiHelper.postToastMessage(
                        message = ActionKind.SpecifyReturnStatus,
                        icon = ClaimsCategory.WARNING
                    )
                } else {
                    submitRejection()
                }
            }
        }
    }

    /**
     * Returns true only when a summary exists and isPointPending accepts the route point. A failed
     * pending check also dispatches BackAction, while a null summary returns false without
     * navigating.
     */
    private suspend fun loadDelivery(): Boolean {
        deliveryRepository.getSummary()?.let { shipment ->
            val points = (shipment.route?.routePoints ?: emptyList<RoutePoint>()).map { it as RoutePoint }
            val isReady = isPointPending(route.routePointId, points)
            if (!isReady) {
                navigator.dispatch(BackAction, BackAction)
            }
            return isReady
        }
        return false
    }

    private suspend fun submitRejection() {
        // Re-checks the point before sending so nothing is recorded for a point that stopped being
        // pending; in that case loading is cleared and the method returns.
        val isReady = loadDelivery()
        if (!isReady) {
            updateState { copy(isLoading = false) }
            return
        }
        updateState { copy(isLoading = true) }

        val currentState = state.value
        val isCodeNeeded = route.isCodeNeeded
        // Example: with isCodeNeeded false the result is REJECT_WITHOUT_CODE and clientCode is
        // empty; with true it is REJECT and the code comes from state.
        val callResult = if (isCodeNeeded) {
            DeliveryConfirmation.REJECT
        } else {
            DeliveryConfirmation.REJECT_WITHOUT_CODE
        }
        val clientCode = if (isCodeNeeded) currentState.code else ""
        // With no reason in state this falls back to UNKNOWN, though the event checks stop
        // submission without one.
        val rejectReason = currentState.selectedReason ?: IssuanceRejectReason.UNKNOWN

        // REJECT stays REJECT, TAKE_RETURNS becomes CONFIRMED, and no choice becomes UNSPECIFIED.
        val returnCallResult = when (currentState.selectedReturnStatus) {
            ReturnAction.REJECT -> DeliveryConfirmation.REJECT
            ReturnAction.TAKE_RETURNS -> DeliveryConfirmation.CONFIRMED
            null -> DeliveryConfirmation.UNSPECIFIED
        }

        val input = CallResultInput(
            callResult = callResult,
            clientCode = clientCode,
            newDeliveryDate = null,
            rejectReason = rejectReason,
            returnCallResult = returnCallResult
        )
        // Online: send right away; offline: queue the result locally and warn the user.
        if (connectivity.isConnected()) {
            // executeRequest gets the network send and the local queueing as its two actions, and
            // onFinally clears the loading flag; returning here skips the offline branch below.
            executeRequest(
                RequestType.COURIER_CALL_RESULT,
                { sendCallResult(route.shipmentId, route.routePointId, input) },
                { sendRejectionResult(input) },
                onFinally = { updateState { copy(isLoading = false) } }
            )
            return
        }
        // Offline, the result is stored before the loading flag is cleared and the connection
        // warning is shown.
        sendRejectionResult(input)
        updateState { copy(isLoading = false) }
        UiHelper.postToastMessage(
            message = Level2.ConnectionError,
            icon = ClaimsCategory.WARNING
        )
    }

    /**
     * Copies each field of the input into a PendingCallResult keyed by this screen's shipment and
     * route point ids, then inserts it into the repository.
     */
    private suspend fun sendRejectionResult(input: CallResultInput) {
        deliveryRepository.insertItem(
            PendingCallResult(
                shipmentId = route.shipmentId,
                routePointId = route.routePointId,
                callResult = input.callResult,
                returnCallResult = input.returnCallResult,
                rejectReason = input.rejectReason,
                clientCode = input.clientCode,
                newDeliveryDate = input.newDeliveryDate
            )
        )
    }
}
