/*
 * Runs the issue-selection screen. It holds the chosen issue, the date and two result flags in
 * state flows, starts two background tasks on start, and turns UI actions into navigation or a
 * call-result request. Confirm first maps the selection and flags to an action object, then
 * dispatches that action. Sending a result pops the screen only after the request succeeds. The
 * initial state has no issue, empty ids and an empty list.
 */
package selection.issues

import app.background.SendResult
import app.background.DefaultInstance.DEFAULT
import app.background.OpenReschedule
import app.background.OpenRejection
import app.claims.ClaimsCategory
import app.delivery.CallResultInput
import app.cart.model.IssuanceRejectReason
import app.launchmode.LaunchMode
import app.request3.RequestType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.coroutines2.sendCallResult
import app.cart.model.DeliveryConfirmation
import app.launchmode.Navigator
import app.ui.common2.UiHelper
import observers.ScreenObserver
import app.caldarel.MultiUnloadingMapScreen
import app.cart.model.RoutePoint
import app.request.executeRequest
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.caldarel.DeliveryRescheduleScreen
import app.caldarel.DeliveryRejectionScreen
import app.caldarel.SelectionIssuesScreen
import strings.StringResource
import app.jallavik.AnalyticsTracker
import tasks.ScreenTask
import app.repository.StoreRepository
import app.repository.LimitedQueueHolder

class SelectionIssuesScreenModel(
    val args: SelectionIssuesScreen,
    val router: Navigator,
    val resources: AnalyticsTracker,
    val stateFactory: StoreRepository,
    val tsppDeliveriesRepository: LimitedQueueHolder,
) : BaseViewModel<SelectionIssuesScreenState>(
    SelectionIssuesScreenState(
        null,
        null,
        null,
        false,
        false,
        listOf(*arrayOf<DeliveryConfirmation>()),
        "",
        false,
        false
    ), "SelectionIssuesScreenStateKey"
) {
    var job: Job? = null
    val selectedIssue = MutableStateFlow<DeliveryConfirmation?>(null)
    val date = MutableStateFlow(0L)
    /**
     * Set by the update coroutine from the stop's items. When true, confirming sends the selected
     * issue directly instead of opening follow-up screens.
     */
    val directResult = MutableStateFlow(false)
    val unspecifiedNoAnswer = MutableStateFlow(false)

    /**
     * Both tasks run in a scope built on screenJob, so cancelling screenJob stops both.
     */
    override suspend fun onStart() {
        CoroutineScope(screenJob).launch(block = ScreenTask(this, null, 18))
        CoroutineScope(screenJob).launch(block = ScreenObserver(this, null, 29))
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ConfirmClicked -> {
                // Values are read once here, so changes to the flows during the request do not
                // affect this confirmation.
                val issue = selectedIssue.value
                val direct = directResult.value
                val noAnswerUnspecified = unspecifiedNoAnswer.value
                // With a direct result, any selected issue is sent at once. Otherwise NO_ANSWER is
                // sent with UNSPECIFIED as its second result when the unspecified flag is set.
                // REJECT and POSTPONE open their screens with a code required. Any other issue, or
                // no selection at all, does nothing.
                val action = if (issue != null) {
                    if (direct) {
                        SendResult(null, issue, 1)
                    } else {
                        when (issue) {
                            DeliveryConfirmation.NO_ANSWER -> SendResult(issue, if (noAnswerUnspecified) DeliveryConfirmation.UNSPECIFIED else issue)
                            DeliveryConfirmation.REJECT -> OpenRejection(true)
                            DeliveryConfirmation.POSTPONE -> OpenReschedule(true)
                            else -> DEFAULT
                        }
                    }
                } else {
                    DEFAULT
                }
                when (action) {
                    is SendResult -> requestCallResult(action.deliveryResult, action.returnResult)
                    is OpenRejection -> router.navigate(DeliveryRejectionScreen(args.shipmentId, args.routePointId, action.isCodeNeeded))
                    is OpenReschedule -> router.navigate(DeliveryRescheduleScreen(args.shipmentId, args.routePointId, action.isCodeNeeded))
                    DEFAULT -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            is TripCanceled -> {
                // Posts an info notice naming the client's address, then leaves the screen.
                UiHelper.postNotification(
                    message = StringResource.YouCanceledYourTripToTheClient.format(args.address),
                    category = ClaimsCategory.INFO
                )
                router.popBackStack()
            }

            is IssueSelected -> selectedIssue.update { event.issue }

            is OpenPointClicked -> {
                val trip = stateFactory.getSummary()
                val point = trip?.route?.routePoints?.map { it as RoutePoint }?.firstOrNull { it.id == args.routePointId }?.point
                // guess: no route shows one point; the courier's route map takes this screen's place
                router.navigate(
                    MultiUnloadingMapScreen.INSTANCE,
                    LaunchMode.REPLACE
                )
            }

            else -> Unit
        }
    }

    /**
     * Null results are sent as UNSPECIFIED, and the reject reason is always UNSPECIFIED. The
     * screen is popped only in onSuccess, so a failed request keeps the user here.
     */
    suspend fun requestCallResult(selected: DeliveryConfirmation?, result: DeliveryConfirmation?) {
        executeRequest(
            RequestType.COURIER_CALL_RESULT,
            { sendCallResult(args.shipmentId, args.routePointId, CallResultInput(selected ?: DeliveryConfirmation.UNSPECIFIED, null, null, IssuanceRejectReason.UNSPECIFIED, result ?: DeliveryConfirmation.UNSPECIFIED)) },
            onSuccess = { router.popBackStack() }
        )
    }
}
