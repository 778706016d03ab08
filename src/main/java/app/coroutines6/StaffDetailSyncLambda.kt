/*
 * Runs one of three start-up jobs for a TaskDetailViewModel, chosen by index. Index 0 loads the
 * related task through StaffDetailFetchLambda's index 0 and hands the result to TaskLoadedLambda.
 * Index 1 records the screen-opened event, and any other index combines the owner's location,
 * task, route and driver flows into DetailStateLambda.
 */
package app.coroutines6

import app.analytics.AnalyticsTaskType
import app.analytics.ScreenSource
import app.cargo2.ResponseParser
import app.flows.FlowCombiner
import app.map3.DetailStateLambda
import app.model.RouteType
import app.tasks4.TaskLoadedLambda
import app.util.isNullOrZero
import kotlinx.coroutines.CoroutineScope

// Three coroutine bodies share this class; index picks the one to run.
class StaffDetailSyncLambda(
    val owner: TaskDetailViewModel,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                // A null or zero related id means there is nothing to load, so no request is made
                // and TaskLoadedLambda is not reached.
                if (!owner.args.taskDetail.relatedId.isNullOrZero()) {
                    ResponseParser.execute(
                        block = StaffDetailFetchLambda(owner, 0),
                        onSuccess = TaskLoadedLambda(owner, null, 28),
                    )
                }
            }
            1 -> {
                val args = owner.args
                // This when has no else, so adding a RouteType value breaks compilation here until
                // that value is mapped to an analytics type.
                val taskType = when (args.taskDetailType) {
                    RouteType.ROUTE -> AnalyticsTaskType.ROUTE
                    RouteType.TRANSPORT_REQUEST -> AnalyticsTaskType.TRANSPORT_REQUEST
                }
                owner.analytics.trackScreenOpened(
                    args.taskDetail.taskId.toString(),
                    taskType,
                    ScreenSource.LIST,
                    null
                )
            }
            else -> FlowCombiner.collect(
                owner.userLocationState,
                owner.taskState,
                owner.routeState,
                owner.driverState,
                DetailStateLambda(owner, null, 4)
            )
        }
    }
}
