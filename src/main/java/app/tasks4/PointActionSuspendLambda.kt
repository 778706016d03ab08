/*
 * Maps the navigation argument's load mode to a route point action. It then combines five inputs:
 * the loading flow, the rejecting flow, the shared dynamic QR holder, the observed route and the
 * ARRIVE request state. Each combination is handed to syncRouteSuspendLambda. A second function
 * separately collects navigation events into the view model's navigator.
 */
package app.tasks4

import app.courier.model.RoutePointAction
import app.request3.RequestType
import app.ui4.RequestStateTracker
import flowops.toObservedFlow
import flows.combineAndCollect
import app.quatalio.flow.LoadMode
import navigation.collectNavigationEvents
import qrstate.DynamicQrHolder
import reporting.ErrorReporter

/** Combines the screen inputs and keeps the dynamic QR state in sync for the current point action. */
suspend fun pointActionSuspendLambda(this_: WarehouseDynamicQRViewModel) {
  val args = this_.navArgs
  val action = args.action
  // Only LOAD and UNLOAD are handled. Any other mode reports an unmatched branch and returns
  // before collection starts, so no screen state is ever synced.
  val pointAction = when (action) {
    LoadMode.LOAD -> RoutePointAction.ROUTE_POINT_ACTION_LOAD
    LoadMode.UNLOAD -> RoutePointAction.ROUTE_POINT_ACTION_UNLOAD
    else -> {
      ErrorReporter.unmatchedBranch()
      return
    }
  }
  val isLoadingFlow = this_.isLoadingFlow
  val isRejectingFlow = this_.isRejectingFlow
  val arriveRequestType = RequestType.ARRIVE
  combineAndCollect(
    isLoadingFlow,
    isRejectingFlow,
    DynamicQrHolder.current,
    toObservedFlow(this_.routeRepository.observeRoute()),
    RequestStateTracker.observe(arriveRequestType),
  ) { isLoading, isRejecting, qrData, route, requestState ->
    syncRouteSuspendLambda(this_, pointAction, isLoading, isRejecting, qrData, route, requestState)
  }
}

/** Forwards navigation events to the screen's navigator. */
suspend fun navigationSuspendLambda(this_: WarehouseDynamicQRViewModel) {
  collectNavigationEvents(this_.navigator, this_.navigationEvents)
}
