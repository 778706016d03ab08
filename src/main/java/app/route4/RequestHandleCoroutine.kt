/*
 * Routes a callback value by case id: a task status goes to the reservation timer, reservation
 * info decides between a waybill check, a task refetch or a resend, an external link item ends
 * loading and posts a notification, and any other id stores the value as the current task. Each
 * branch casts the untyped event, so a value of the wrong type for its id throws
 * ClassCastException.
 */
package app.route4

import app.courier.model.CurrentTask
import app.courier.model.CurrentTaskStatus
import app.courier.model.ReserveInfo
import app.courier.model.ReserveStatus
import app.model3.ExternalLinkItem
import app.model3.SuccessResult
import app.ui.common2.UiHelper

/**
 * Handles a value passed to one of the view model's callbacks; [caseId] selects the callback.
 */
internal suspend fun TimerTransportRequestViewModel.RequestHandleCoroutine(caseId: Int, event: Any?) {
    when (caseId) {
        0 -> {
            updateReservationTimer(event as CurrentTaskStatus)
        }

        1 -> {
            event as ReserveInfo
            when {
                event.reserveStatus in listOf(ReserveStatus.PRE_RESERVED, ReserveStatus.QUEUE) -> {
                    /**
                     * Preliminary Reserve
                     */
                    if (!state.value.inQueuePlace && event.reserveStatus == ReserveStatus.QUEUE) {
                        // Only a QUEUE status not yet reflected as a queue place in the state
                        // triggers a check; PRE_RESERVED does nothing.
                        checkWaybillState()
                    }
                }

                event.reserveStatus == ReserveStatus.RESERVED -> {
                    // On success the fetched status goes to dispatchTransportEvent, whose callback
                    // resends the reservation with no type; other result types are ignored.
                    when (val result = routeUseCase.pullLatest()) {
                        is SuccessResult<*> -> {
                            val current = result.data as CurrentTaskStatus
                            dispatchTransportEvent(current) { ConfigFetchCoroutine(3) }
                        }

                        is ExternalLinkItem<*> -> {
                            reservationUseCase.send()
                        }
                    }
                }

                else -> {
                    // Any status besides PRE_RESERVED, QUEUE and RESERVED resends the reservation
                    // at once.
                    reservationUseCase.send()
                }
            }
        }

        2 -> {
            event as ExternalLinkItem<*>
            refreshState { it.copy(isLoading = false) }
            UiHelper.postNotification(
                event.title,
                event.url,
                event.position,
                event.status
            )
        }

        else -> {
            event as CurrentTask
            refreshState { it.copy(currentTask = event) }
        }
    }
}
