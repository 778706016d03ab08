/*
 * Runs one of several suspend actions for a TaskStaffDetailViewModel, chosen by the variant fixed
 * at construction, so each instance stands for one action and is started by calling it like a
 * function. Variant 0 loads the route through TaskDetailLoader variant 0. Variant 1 fetches
 * transport for the task. Variants 2 and 3 take the transport request with true or false. Variant
 * 4 turns combined flow emissions into state updates. Any other variant clears the shared
 * transport request and refreshes.
 */
package app.coroutines6

import app.courier.model.LastActiveOrigin
import app.model3.RequestSource
import app.flows.combineAndCollect
import app.model.RouteType
import app.navigation.ResultKey
import app.request.executeRequest
import app.results.ResultBus
import app.support.AppUtils
import appstate.TransportFlows

class TaskDetailActions(
    private val viewModel: TaskStaffDetailViewModel,
    private val variant: Int,
) {
    suspend operator fun invoke(input: Any?) {
        when (variant) {
            0 -> {
                val routeId = viewModel.args.taskDetail.routeId
                // Nothing is requested when the route id is unset or zero, so onRouteLoaded is
                // never called for such a task.
                if (!AppUtils.isUnsetOrZero(routeId)) {
                    // The loader's result is handed to onRouteLoaded only when executeRequest
                    // reports success.
                    executeRequest(
                        request = { TaskDetailLoader(viewModel, 0)() },
                        onSuccess = { viewModel.onRouteLoaded(it) }
                    )
                }
            }

            1 -> {
                viewModel.transportService.fetch(
                    viewModel.args.taskDetail.taskId.toString(),
                    when (viewModel.args.taskDetailType) {
                        RouteType.ROUTE -> LastActiveOrigin.ROUTE
                        RouteType.TRANSPORT_REQUEST -> LastActiveOrigin.TRANSPORT_REQUEST
                    },
                    RequestSource.LIST
                )
            }

            2 -> {
                viewModel.takeTransportRequest(true)
            }

            3 -> {
                viewModel.takeTransportRequest(false)
            }

            4 -> {
                // Each combined emission of the five sources, including results posted under
                // REQUEST_TAKE_TRANSPORT_REQUEST, is passed whole to updateTransportState.
                combineAndCollect(
                    viewModel.transportRepo,
                    viewModel.routeFlow,
                    viewModel.officesFlow,
                    viewModel.loadingFlow,
                    ResultBus.observe(ResultKey.REQUEST_TAKE_TRANSPORT_REQUEST),
                ) { transport, route, offices, loading, result ->
                    viewModel.updateTransportState(transport, route, offices, loading, result)
                }
            }

            else -> {
                // The shared request is set to null before the refresh runs.
                TransportFlows.transportRequest.emit(null)
                viewModel.refresher.refresh()
            }
        }
    }
}
