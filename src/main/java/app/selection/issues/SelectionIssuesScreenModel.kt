package selection.issues

import actions.CallResultAction
import actions.NoAction
import actions.PostponeAction
import actions.RejectAction
import alerts.AlertType
import callbacks.CallResultCallback
import handlers.ResultHandler
import host.HostScreen
import keys.ResultKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listeners.ResultListener
import model.Issue
import navigation.Router
import notifications.Notifications
import observers.ScreenObserver
import point.PointScreen
import point.PointScreenArgs
import product.ResultChannel
import results.ResultAwaiter
import screen.BaseScreenModel
import screen.ScreenEvent
import screens.PostponeScreen
import screens.RejectScreen
import app.caldarel.SelectionIssuesScreen
import strings.StringResource
import support.IssueResources
import tasks.ScreenTask
import trips.TripStateFactory
import trips.TsppDeliveriesRepository

class SelectionIssuesScreenModel(
    val args: SelectionIssuesScreen,
    val router: Router,
    val resources: IssueResources,
    val stateFactory: TripStateFactory,
    val tsppDeliveriesRepository: TsppDeliveriesRepository,
) : BaseScreenModel(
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

    override suspend fun onInit() {
        CoroutineScope(context).launch(block = ScreenTask(this, null, 18))
        CoroutineScope(context).launch(block = ScreenObserver(this, null, 29))
    }

    override suspend fun onEvent(event: ScreenEvent) {
        when (event) {
            is ConfirmClicked -> {
                val issue = selectedIssue.value
                val direct = directResult.value
                val noAnswerUnspecified = unspecifiedNoAnswer.value
                val action = if (issue != null) {
                    if (direct) {
                        CallResultAction(resultIssue = issue)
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
                    is CallResultAction -> requestCallResult(action.selectedIssue, action.resultIssue)
                    is RejectAction -> router.navigate(RejectScreen(args.orderId, args.pointId, action.confirmed))
                    is PostponeAction -> router.navigate(PostponeScreen(args.orderId, args.pointId, action.confirmed))
                    NoAction -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            is TripCanceled -> {
                Notifications.show(
                    message = StringResource.YouCanceledYourTripToTheClient.format(args.clientName),
                    type = AlertType.INFO
                )
                router.exit()
            }

            is IssueSelected -> selectedIssue.update { event.issue }

            is OpenPointClicked -> {
                val trip = stateFactory.currentTrip()
                val point = trip?.route?.stops?.firstOrNull { it.id == args.pointId }?.point
                router.replace(
                    HostScreen(
                        PointScreen(
                            PointScreenArgs(pointId = point?.id ?: "", tripId = trip?.id ?: "")
                        )
                    )
                )
            }

            else -> Unit
        }
    }

    suspend fun requestCallResult(selected: Issue?, result: Issue?) {
        ResultChannel.reset(ResultKey.CALL_RESULT)
        ResultAwaiter.awaitResult(
            ResultKey.CALL_RESULT,
            CallResultCallback(this, selected, result, null, 19),
            ResultHandler(2, null, 15),
            ResultListener(this, null, 26)
        )
    }
}
