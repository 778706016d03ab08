/*
 * Runs one view model job per case id. The jobs load the task status, submit a request, poll the
 * waybill, forward timer ticks and current-task updates, or clear the pending request and resend.
 * Loading flags are set before network calls and cleared on the follow-up paths. Case 3 loops
 * until cancelled.
 */
package app.route4

import app.network2.Closeables
import app.request2.SessionStoreHolder
import app.request2.SyncRepositoryHolder
import app.session2.SessionStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun TimerTransportRequestViewModel.SyncCoroutine(caseId: Int) {
    when (caseId) {
        0 -> {
            refreshState { it.copy(isLoading = true) }
            Closeables.handleResult(
                request = { ConfigFetchCoroutine(0) },
                onSuccess = { RequestHandleCoroutine(0, it) },
            )
        }

        1 -> {
            // Case 1 runs after a successful submit in case 2 and marks the shared session LOADING
            // before the waybill check.
            SessionStoreHolder.state.update { session ->
                session.copy(status = SessionStatus.LOADING)
            }
            checkWaybillState()
            refreshState { it.copy(isLoading = false) }
        }

        2 -> {
            refreshState { it.copy(isLoading = true) }
            Closeables.handleResult(
                request = { ConfigFetchCoroutine(4) },
                onSuccess = { SyncCoroutine(1) },
                onError = { RequestHandleCoroutine(2, it) },
            )
        }

        3 -> {
            checkWaybillState()
            do {
                // Waits 15,000 ms between checks, after the first check runs at once.
                delay(15 * 1000)
                checkWaybillState()
            } while (true)
        }
        /**
         * We Check Every 15Sec
         */

        4 -> timerFlow.collectLatest { onTimerTick(it) }

        5 -> driverProgressUseCase.observeCurrentTask().collectLatest {
            RequestHandleCoroutine(3, it)
        }

        else -> {
            SyncRepositoryHolder.pendingRequest.emit(null)
            reservationUseCase.send()
        }
    }
}
