package app.delivery.flow

import app.common.state.StateCache
import app.request3.RequestType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Polling steps chosen by index. Index 0 waits 15 seconds before a single status check, and any
 * unknown index checks at once.
 */
internal suspend fun WaitDepartureScreenModel.PollingSuspendLambda(invokeSuspend: Int) {
        when(invokeSuspend){
            0->{
                delay(15_000)
                getTaskStatus()
            }

            1->{
                // Task status is requested again whenever the delivery, the tasks or either bus
                // event emits.
                combine(
                    clock.observeState(),
                    router.observeTask(),
                    StateCache.observe(RequestType.LOADING_CLOSE),
                    StateCache.observe(RequestType.REQUEST_GET_TASK_STATUS),
                ) { _, _, _, _ -> getTaskStatus() }.collect()
            }
            2->{
                // collectLatest cancels an unfinished tick handler when a newer timer value
                // arrives.
                stateFlow15.collectLatest { onTimerTick(it) }
            }
            else->{
                getTaskStatus()
            }

        }
    }

/**
 * The polling step [kind] of [owner] as the model starts it (a coroutine of its screen) or hands
 * it to the request runner as the success step ([continuation] is the compiled form's and unused).
 */
class PollingSuspendLambda(private val owner: WaitDepartureScreenModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = owner.PollingSuspendLambda(kind)
}
