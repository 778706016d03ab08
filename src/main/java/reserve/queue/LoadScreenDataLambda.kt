/*
 * One suspend block per variant, run with a CoroutineScope, that loads BrivoDexViewModel screen
 * data and keeps it current. Variant 0 runs executeRequest wired to ObserveTaskLambda and
 * CollectEventsLambda, variant 1 polls the task status, and variant 2 combines the screen's flows
 * and request load states. Any other variant collects reserve requests.
 */
package reserve.queue

import app.cargo2.executeRequest
import app.common.state.RequestLoadStates
import app.flows.combineAndCollect
import app.identity.PassportFlowCoroutine
import app.rejecttask.RejectTaskRequest
import app.reservegate.ReserveGateRequest
import app.ui7.SuspendBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class LoadScreenDataLambda(
    private val owner: BrivoDexViewModel,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // Both lambdas use variant 0, so fetchRemote results are handed to submitItem.
                executeRequest(
                    queueObserveBlock = ObserveTaskLambda(owner, 0),
                    eventCollector = CollectEventsLambda(owner, 0),
                )
            }

            1 -> {
                // Refreshes the task status every 15 seconds.
                while (true) {
                    // The loop never ends by itself and stops only when its coroutine is
                    // cancelled, which delay checks.
                    owner.requestTaskStatus()
                    delay(15000L)
                }
            }

            2 -> {
                combineAndCollect(
                    owner.screenModeFlow,
                    owner.reserveUseCase.observe(),
                    owner.taskInteractor.observeTask(),
                    owner.queueInteractor.observeQueue(),
                    RequestLoadStates.stateOf(ReserveGateRequest.REQUEST_RESERVE_GATE),
                    RequestLoadStates.stateOf(RejectTaskRequest.REQUEST_REJECT_TASK),
                    owner.taskReserveFlow,
                    owner.taskConfigFlow,
                    PassportFlowCoroutine(owner, null, 4)
                )
            }

            else -> {
                // collectLatest cancels the block still handling an earlier request when a new one
                // arrives.
                owner.reserveRequestFlow.collectLatest(SuspendBlock(owner, null, 28))
            }
        }
    }
}
