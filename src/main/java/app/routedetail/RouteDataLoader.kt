/*
 * Reports a route added to the basket to analytics with the time since the view model started, and
 * loads call data for two call view models. Both call loaders read the phone from the call
 * repository's record and pass it, with the args task id and the captured flag, to
 * trackCompanyCall. They return its result unchanged.
 */
package app.routedetail

import app.calls.CallRequest
import app.callclient.CallClientViewModel
import app.callclientdialog.CallClientDialogViewModel
import app.courier.model.ReadyRoute
import app.label.AnalyticsEventName
import app.model3.RequestSource
import app.toast.ToastStatus
import app.ui2.UiHelpers
import app.variant.Variant

internal class RouteDataLoader(
    private val route: ReadyRoute,
    private val nextVm: RouteDetailViewModel,
    private val isActionIsNext: Boolean,
) {
    suspend fun addRouteToBasket() {
        // For example, now 5000 and startTimeMillis 2000 give an elapsed value of 3000.
        val elapsed = nextVm.timeProvider.now() - nextVm.startTimeMillis

        nextVm.analyticsHolder.trackTaskBasketAdd(
            route.routeId,
            RequestSource.ROUTE,
            elapsed
        )

        // The success toast is shown only when isActionIsNext is false, while the analytics event
        // is sent either way.
        if (!isActionIsNext) {
            UiHelpers.postToastMessage(
                message = AnalyticsEventName.RouteAddedToBasket,
                type = Variant.SUCCESS,
                status = ToastStatus.SUCCESS
            )
        }
    }
}

private class CallDataLoader(
    private val viewModel: CallClientViewModel,
    private val requestFlag: Boolean
) {
    suspend fun loadCallData(): Any? {
        val callRecord = viewModel.callRepository.getRecordsFor()

        // A missing record or phone falls back to an empty string rather than skipping the call.
        val phoneNumber = callRecord?.phone ?: ""

        return viewModel.workManager.trackCompanyCall(
            phoneNumber = phoneNumber,
            callEntityId = viewModel.args.taskId,
            call = CallRequest(requestFlag)
        )
    }
}

private class CallClientDialogDataLoader(
    private val viewModel: CallClientDialogViewModel,
    private val requestFlag: Boolean
) {
    suspend fun loadCallData(): Any? {
        val callRecord = viewModel.callRepository.getRecordsFor()

        val phoneNumber = callRecord?.phone ?: ""

        return viewModel.workManager.trackCompanyCall(
            phoneNumber = phoneNumber,
            callEntityId = viewModel.args.taskId,
            call = CallRequest(requestFlag)
        )
    }
}
