package selection.issues

import app.background.SendResult as CallResultAction
import app.background.DefaultInstance.DEFAULT as NoAction
import app.background.OpenReschedule as PostponeAction
import app.background.OpenRejection as RejectAction
import app.claims.ClaimsCategory as AlertType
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
import app.cart.model.DeliveryConfirmation as Issue
import app.launchmode.Navigator as Router
import app.ui.common2.UiHelper as Notifications
import observers.ScreenObserver
import app.caldarel.MultiUnloadingMapScreen
import app.cart.model.RoutePoint
import app.request.executeRequest
import app.core.coroutines.BaseViewModel as BaseScreenModel
import app.core.coroutines.UiAction as ScreenEvent
import app.caldarel.DeliveryRescheduleScreen as PostponeScreen
import app.caldarel.DeliveryRejectionScreen as RejectScreen
import app.caldarel.SelectionIssuesScreen
import strings.StringResource
import app.jallavik.AnalyticsTracker as IssueResources
import tasks.ScreenTask
import app.repository.StoreRepository as TripStateFactory
import app.repository.LimitedQueueHolder as TsppDeliveriesRepository

class SelectionIssuesScreenModel(
    val args: SelectionIssuesScreen,
    val router: Router,
    val resources: IssueResources,
    val stateFactory: TripStateFactory,
    val tsppDeliveriesRepository: TsppDeliveriesRepository,
) : BaseScreenModel<SelectionIssuesScreenState>(
    SelectionIssuesScreenState(
        null,
        null,
        null,
        false,
        false,
        listOf(*arrayOf<Issue>()),
        "",
        false,
        false
    ), "SelectionIssuesScreenStateKey"
) {
    var job: Job? = null
    val selectedIssue = MutableStateFlow<Issue?>(null)
    val date = MutableStateFlow(0L)
    val directResult = MutableStateFlow(false)
    val unspecifiedNoAnswer = MutableStateFlow(false)

    override suspend fun onStart() {
        CoroutineScope(screenJob).launch(block = ScreenTask(this, null, 18))
        CoroutineScope(screenJob).launch(block = ScreenObserver(this, null, 29))
    }

    override suspend fun handleEvent(event: ScreenEvent) {
        when (event) {
            is ConfirmClicked -> {
                val issue = selectedIssue.value
                val direct = directResult.value
                val noAnswerUnspecified = unspecifiedNoAnswer.value
                val action = if (issue != null) {
                    if (direct) {
                        CallResultAction(null, issue, 1)
                    } else {
                        when (issue) {
                            Issue.NO_ANSWER -> CallResultAction(issue, if (noAnswerUnspecified) Issue.UNSPECIFIED else issue)
                            Issue.REJECT -> RejectAction(true)
                            Issue.POSTPONE -> PostponeAction(true)
                            else -> NoAction
                        }
                    }
                } else {
                    NoAction
                }
                when (action) {
                    is CallResultAction -> requestCallResult(action.deliveryResult, action.returnResult)
                    is RejectAction -> router.navigate(RejectScreen(args.shipmentId, args.routePointId, action.isCodeNeeded))
                    is PostponeAction -> router.navigate(PostponeScreen(args.shipmentId, args.routePointId, action.isCodeNeeded))
                    NoAction -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            is TripCanceled -> {
                Notifications.postNotification(
                    message = StringResource.YouCanceledYourTripToTheClient.format(args.address),
                    category = AlertType.INFO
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

    suspend fun requestCallResult(selected: Issue?, result: Issue?) {
        executeRequest(
            RequestType.COURIER_CALL_RESULT,
            { sendCallResult(args.shipmentId, args.routePointId, CallResultInput(selected ?: Issue.UNSPECIFIED, null, null, IssuanceRejectReason.UNSPECIFIED, result ?: Issue.UNSPECIFIED)) },
            onSuccess = { router.popBackStack() }
        )
    }
}
