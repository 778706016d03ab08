/*
 * Starts reserve-screen background work for a ReserveViewModel, chosen by caseIndex: case 1 feeds
 * combined flows to PlanSuspendCoroutine, case 2 runs a ResponseParser request, case 0 follows
 * leftTimeFlow, and other indices wait for RESERVED status.
 */
package app.flow7

import app.cargo2.ResponseParser
import app.common.state.StateCache
import app.courier.model.ReserveStatus
import app.request3.RequestType
import app.workers.WaitChangeStatusUseCase
import app.checkout.flow.ElapsedTimeCoroutine
import app.flows.Flows
import kotlinx.coroutines.flow.collectLatest

class ReserveSyncCoroutine(private val owner: ReserveViewModel, private val caseIndex: Int) {
    suspend operator fun invoke() {
        when (caseIndex) {
            // The flows come in the same order as the parameters of PlanSuspendCoroutine's first
            // invoke, from screenMode to statusState.
            1 -> Flows.combine(
                owner.screenModeFlow,
                owner.reserveRepository.observeCurrentTask(),
                owner.gateRepository.observeDeliveryInfo(),
                owner.progressFlow,
                StateCache.instance.getOrCreateFlow(RequestType.REQUEST_RESERVE_TIMER_PAUSE),
                StateCache.instance.getOrCreateFlow(RequestType.WAIT_CHANGE_RESERVE_STATUS),
                PlanSuspendCoroutine(owner, 0))
            2 -> ResponseParser.execute(null, ReservePauseCoroutine(owner, 2), null, RequestEventCoroutine(owner, 1))
            // collectLatest cancels the handler for an older value once a newer one arrives.
            0 -> owner.leftTimeFlow.collectLatest(ElapsedTimeCoroutine(owner, 5))
            else -> WaitChangeStatusUseCase.awaitStatus(owner.configStore, ReserveStatus.RESERVED)
        }
    }
}
