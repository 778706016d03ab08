/*
 * Runs one suspending job for the loading-reserve view model, chosen by the kind fixed at
 * construction. Kind 0 emits the latest elapsed-time state into the timer flow. Kind 1 combines
 * the repository flow with two cached request flows. Every other kind waits for the reserve to
 * reach RESERVED.
 */
package app.reserve.coroutine

import app.account.model.MutableStateFlowFactory
import app.checkout.flow.ElapsedTimeCoroutine
import app.checkout.flow.StepContinuation
import app.common.state.StateCache
import app.courier.model.ReserveStatus
import app.request3.RequestType
import app.workers.WaitChangeStatusUseCase
import flows.Flows

class ReserveRequestCoroutine(
    private val owner: ScToScLoadingReserveViewModel,
    private val kind: Int
) {

    suspend fun run() {
        when (kind) {
            0 -> {
                MutableStateFlowFactory.emitLatest(
                    flow = owner.timerFlow,
                    state = ElapsedTimeCoroutine(this.owner, null, 2)
                )
            }
            1 -> {
                val repositoryFlow = owner.repository.sourceFlow()
                // StateCache returns the flow already stored for this request type, or creates
                // one, so every caller shares it.
                val requestFlow = StateCache.instance.getOrCreateFlow(RequestType.REQUEST_RESERVE_TIMER_PAUSE)
                val stateFlow = StateCache.instance.getOrCreateFlow(RequestType.WAIT_CHANGE_RESERVE_STATUS)
                Flows.combine(
                    repositoryFlow,
                    requestFlow,
                    stateFlow,
                    StepContinuation(this.owner, null, 4)
                )
            }
            else -> {
                // Any kind other than 0 or 1 lands here and suspends until the handler reports
                // RESERVED.
                WaitChangeStatusUseCase.waitForStatus(
                    resultHandler = owner.resultHandler,
                    expectedStatus = ReserveStatus.RESERVED
                )
            }
        }
    }
}
