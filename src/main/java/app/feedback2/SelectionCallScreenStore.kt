/*
 * Backs a screen that records the result of a call for one shipment at one route point. On start
 * it reads the route point from the repository's summary, sets which delivery and return statuses
 * are offered and loads the stored comment. User actions arrive through handleEvent: the chosen
 * status is kept in selectedStatus, and on confirm it becomes a call result to send, a rejection
 * or reschedule screen, or nothing. Every confirm first checks that the point is still pending.
 * When offline or when sending fails, the result is stored as a PendingCallResult in the
 * repository.
 */
package app.feedback2

import app.background.DefaultInstance
import app.background.OpenRejection
import app.background.OpenReschedule
import app.background.SendResult
import app.request.executeRequest
import app.courier.data.ClientCommentsData
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.jallavik.AnalyticsTracker
import app.caldarel.DeliveryRejectionScreen
import app.caldarel.DeliveryRescheduleScreen
import app.caldarel.SelectionCallStatusScreen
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
import app.coroutines2.sendCallResult
import app.cart.model.LoadOperation
import app.cart.model.RoutePoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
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
) : BaseViewModel<SelectionCallStatusViewState>(
    initialState = SelectionCallStatusViewState(),
    stateKey = "SelectionCallScreenStateKey",
) {

    /**
     * Holds the chosen status outside the view state; ConfirmCallStatus reads only this flow, and
     * a null value makes confirm do nothing.
     */
    private val selectedStatus = MutableStateFlow<DeliveryConfirmation?>(null)
    /**
     * Set by loadPoint to true when the point has return packages but no delivery packages; it
     * selects the second branch on confirm.
     */
    private val isSubmitting = MutableStateFlow(false)
    /**
     * Set by loadPoint to true when the point has no return packages; a confirmed or unanswered
     * call then sends UNSPECIFIED as the return result.
     */
    private val isDeliveryOnly = MutableStateFlow(false)

    override suspend fun onStart() {
        // Launched on screenJob so onStart returns at once, and the state fills in only after the
        // summary has been read.
        CoroutineScope(screenJob).launch { loadPoint() }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {

            is ChangeStatus -> {
                val status = event.status
                // Retries until compareAndSet wins, so the new status replaces whatever value
                // another update may have written in between.
                while (true) {
                    val expect = selectedStatus.value
                    if (selectedStatus.compareAndSet(expect, status)) break
                }
                updateState { copy(selectedStatus = status, isActiveButton = true) }
            }

            is ContactSupport -> {
                val task = repository.getSummary()
                // The summary or point can be missing; address and taskId then fall back to an
                // empty string, and the support message is still sent.
                val warehouse = task?.route?.routePoints?.map { it as RoutePoint }?.firstOrNull { it.id == request.routePointId }?.point
                val address = warehouse?.address ?: ""
                val taskId = task?.id ?: ""
                navigator.handleEffect(
                    NotificationCenter(
                        CreateSupportMessage(
                            CourierTaskWarehouseCategory(warehouseAddress = address, taskID = taskId)
                        )
                    )
                )
            }

            is ChangeComment ->
                updateState { copy(commentText = event.text) }

            is ConfirmCallStatus -> {
                val status = selectedStatus.value ?: return
                // A failed check may already have popped the screen, so nothing more is done.
                if (!checkRouteRestriction()) return

                val orderId = request.shipmentId
                val pointId = request.routePointId
                val comment = state.value.commentText.trim()

                // Runs before any result is chosen, so the trimmed comment goes through this
                // transform for every outcome that passes the route check, including rejection and
                // reschedule.
                repository.altDbLazy.value.transform(
                    FavoriteRouteMapper(comment, orderId, pointId, 5) as (ClientCommentsData?) -> ClientCommentsData?
                )

                // Branches are tried in order: isFinal, then a return-only point, then the rest.
                // For example, on a point with both kinds of package, CONFIRMED gives
                // SendResult(CONFIRMED, CONFIRMED). With no returns it gives SendResult(CONFIRMED,
                // UNSPECIFIED), and POSTPONE opens the reschedule screen with a code required.
                val result = when {
                    state.value.isFinal -> when (status) {
                        DeliveryConfirmation.CONFIRMED, DeliveryConfirmation.NO_ANSWER ->
                            SendResult(status, null, 2)
                        else -> DefaultInstance.DEFAULT
                    }

                    // On a return-only point the status goes in the second slot, and a postpone
                    // status falls through to DEFAULT.
                    isSubmitting.value -> when (status) {
                        DeliveryConfirmation.CONFIRMED, DeliveryConfirmation.NO_ANSWER -> SendResult(null, status, 1)
                        DeliveryConfirmation.REJECT -> SendResult(null, status, 1)
                        else -> DefaultInstance.DEFAULT
                    }

                    else -> {
                        val singleOnly = isDeliveryOnly.value
                        when (status) {
                            DeliveryConfirmation.CONFIRMED,
                            DeliveryConfirmation.NO_ANSWER -> SendResult(
                                status,
                                if (singleOnly) DeliveryConfirmation.UNSPECIFIED else status,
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
                    // DEFAULT leaves the screen and the state unchanged.
                    DefaultInstance.DEFAULT -> {}
                }
            }
        }
    }

    // Fills the screen from the route point: the statuses its deliveries and returns can take and
    // the comment kept for it. A point with only returns offers return statuses alone, one without
    // returns sends no return result.
    private suspend fun loadPoint() {
        val point = (repository.getSummary()?.route?.routePoints ?: emptyList<RoutePoint>())
            .map { it as RoutePoint }.firstOrNull { it.id == request.routePointId } ?: return
        val hasDelivery = point.packages.any { it.action == LoadOperation.UNLOAD }
        val hasReturn = point.packages.any { it.action == LoadOperation.LOAD }
        // Example: LOAD packages alone give isSubmitting true, an empty statuses list and
        // RETURN_STATUSES. A point with no packages has neither kind, so it counts as
        // delivery-only and gets DELIVERY_STATUSES.
        isSubmitting.value = hasReturn && !hasDelivery
        isDeliveryOnly.value = !hasReturn
        val comment = repository.findValue(request.shipmentId, request.routePointId) ?: ""
        updateState {
            copy(
                routeId = request.routePointId,
                orderId = request.shipmentId,
                statuses = if (hasDelivery || !hasReturn) DELIVERY_STATUSES else listOf(),
                returnStatuses = if (hasReturn) RETURN_STATUSES else listOf(),
                isOnlyReturn = hasReturn && !hasDelivery,
                isOnlyDelivery = !hasReturn,
                commentText = comment,
            )
        }
    }

    // Returns true while the route point is still ready; otherwise leaves the screen.
    private suspend fun checkRouteRestriction(): Boolean {
        // With no summary this returns false without leaving the screen; only a point that is not
        // pending pops the back stack.
        val task = repository.getSummary() ?: return false
        val points = (task.route?.routePoints ?: emptyList<RoutePoint>()).map { it as RoutePoint }
        val ready = isPointPending(request.routePointId, points)
        if (ready) return true
        navigator.popBackStack()
        return false
    }

    private suspend fun applyStatusChange(deliveryResult: DeliveryConfirmation, returnResult: DeliveryConfirmation) {
        // The route is checked again here because time can pass between choosing and sending; the
        // button's loading flag is cleared on failure.
        if (!checkRouteRestriction()) {
            updateState { copy(isLoadingButton = false) }
            return
        }
        updateState { copy(isLoadingButton = true) }

        val callResult = CallResultInput(
            callResult = deliveryResult,
            clientCode = null,
            newDeliveryDate = null,
            rejectReason = IssuanceRejectReason.UNSPECIFIED,
            returnCallResult = returnResult,
        )

        // Online, the screen closes only on success. On error the result is stored as pending, and
        // the screen stays open while onFinally clears the loading flag. Offline, the result is
        // stored and the screen closes at once.
        if (configProvider.isConnected()) {
            executeRequest(
                requestType = RequestType.COURIER_CALL_RESULT,
                request = { sendCallResult(request.shipmentId, request.routePointId, callResult) },
                onSuccess = { navigator.popBackStack() },
                onError = { submitCourierCall(callResult) },
                onFinally = { updateState { copy(isLoadingButton = false) } },
            )
        } else {
            submitCourierCall(callResult)
            updateState { copy(isLoadingButton = false) }
            navigator.popBackStack()
        }
    }

    /**
     * Copies the ids and every field of the call result into a PendingCallResult and inserts it
     * into the repository.
     */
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

    private companion object {
        /**
         * Offered when the point has delivery packages or none of either kind; it holds six
         * statuses, including the postpone and without-code variants.
         */
        val DELIVERY_STATUSES = listOf(
            DeliveryConfirmation.CONFIRMED, DeliveryConfirmation.NO_ANSWER, DeliveryConfirmation.REJECT,
            DeliveryConfirmation.POSTPONE, DeliveryConfirmation.POSTPONE_WITHOUT_CODE, DeliveryConfirmation.REJECT_WITHOUT_CODE,
        )
        /**
         * Only these three statuses can be chosen for returns, and they are the ones the
         * return-only branch turns into a SendResult.
         */
        val RETURN_STATUSES = listOf(DeliveryConfirmation.CONFIRMED, DeliveryConfirmation.NO_ANSWER, DeliveryConfirmation.REJECT)
    }
}
