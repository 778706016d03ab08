/*
 * Polls the sync repository for the reserve status and hands each successful reading to the remote
 * data source. Progress is tracked in StateCache under WAIT_CHANGE_RESERVE_STATUS: DefaultSetting
 * while waiting, UiEventDone on a change, and IdleState when the attempts run out. A change either
 * posts a gate message carrying onSuccess or reroutes through SubscriptionRouter.
 */
package app.workers

import app.veltavel.RemoteDataSource
import app.checkout.SubscriptionRouter
import app.common.state.StateCache
import app.courier.model.ReserveStatus
import app.events.AppEvents
import app.events.GateMessage
import app.claims.ClaimsCategory
import app.common.state.DefaultSetting
import app.common.state.IdleState
import app.common.state.UiEventDone
import app.courier.model.CurrentTaskStatus
import app.label.WaybillStatusEvent
import app.logging.Log2
import app.model3.ExternalLinkItem
import app.model3.SuccessResult
import app.request2.SyncRepository
import app.request3.RequestType
import app.ui.common2.UiHelper
import kotlinx.coroutines.delay

class WaitChangeStatusUseCase(
    val reserveApi: SyncRepository,
    val scheduler: RemoteDataSource,
    val statusUseCase: SubscriptionRouter
) {

    /** Opens the step of the driver's current status again, as a change found by [waitForChange] does. */
    suspend fun refresh() {
        statusUseCase.routeUserStatus()
    }

    // Polls the reserve until its status changes or the attempts run out.
    suspend fun waitForChange(
        status: ReserveStatus,
        count: Int = 15,
        timeout: Long = 5000,
        expectedStatus: ReserveStatus? = null,
        onSuccess: (() -> Unit)? = null,
        onTimeout: (() -> Unit)? = null
    ) {
        StateCache.updateState(RequestType.WAIT_CHANGE_RESERVE_STATUS, { DefaultSetting })
        var currentStatus = status
        // With the defaults this makes up to 15 polls with a 5000 ms wait after each one, about 75
        // seconds before the timeout path runs.
        for (i in 0 until count) {
            val reserveResult = reserveApi.pullLatest()
            when (reserveResult) {
                is SuccessResult -> {
                    val reserve = reserveResult.data as CurrentTaskStatus
                    scheduler.submitSession(reserve)
                    // This check runs only when both expectedStatus and onSuccess are given, and
                    // it comes before the plain change test, so reaching the expected status shows
                    // the toast and gate message instead of rerouting.
                    if (expectedStatus != null && onSuccess != null) {
                        if (reserve.reserveStatus == expectedStatus) {
                            Log2.d("WaitChangeStatusUseCase reserve status change to " + expectedStatus)
                            StateCache.updateState(RequestType.WAIT_CHANGE_RESERVE_STATUS, { UiEventDone })
                            UiHelper.postToastMessage(message = WaybillStatusEvent.WaybillIsOpen, icon = ClaimsCategory.INFO)
                            // A missing reserveInfo or gateName gives an empty gate name.
                            val des = reserve.reserveInfo?.gateName ?: ""
                            AppEvents.gateMessage.value = GateMessage(des, onSuccess)
                            return
                        }
                    }
                    // currentStatus is never reassigned, so each poll is compared with the
                    // starting status; any other status, even one that is not expectedStatus, ends
                    // the wait here.
                    if (reserve.reserveStatus != currentStatus) {
                        Log2.d("WaitChangeStatusUseCase reserve status change to " + reserve.reserveStatus)
                        StateCache.updateState(RequestType.WAIT_CHANGE_RESERVE_STATUS, { UiEventDone })
                        statusUseCase.routeUserStatus()
                        return
                    }
                }

                is ExternalLinkItem -> {

                }
            }
            // Also reached after a result that is not a SuccessResult, so failed polls still use
            // up an attempt.
            delay(timeout)
        }
        Log2.d("WaitChangeStatusUseCase timeOut")
        StateCache.updateState(RequestType.WAIT_CHANGE_RESERVE_STATUS, { IdleState })
        onTimeout?.invoke()
    }
}
