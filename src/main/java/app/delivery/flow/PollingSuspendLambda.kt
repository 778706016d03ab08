package app.delivery.flow

import bus.EventBus
import events.AppEvent
import flows.Flows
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
                Flows.flowCombine(
                    deliveryStore.observeDelivery(),
                    taskStore.observeTasks(),
                    EventBus.subscribe(AppEvent.LOADING_CLOSE),
                    EventBus.subscribe(AppEvent.REQUEST_GET_TASK_STATUS),
                ) { getTaskStatus() }
            }
            2->{
                // collectLatest cancels an unfinished tick handler when a newer timer value
                // arrives.
                timerState.collectLatest { onTimerTick(it) }
            }
            else->{
                getTaskStatus()
            }

        }
    }
