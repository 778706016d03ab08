/*
 * Drives the reservation screen's combined reload, along with its close and refresh actions.
 */
package app.feed.loader

import app.common.state.StateCache
import app.events.FlowEvent
import app.shared.SharedState
import app.surface.Flows
import app.timer.TimerAction

class SyncTimerJob {
    /**
     * Each combination of the six screen, repository, basket and timer values passed to the
     * callback triggers a full reserve reload through a new ReloadWorker.
     */
    suspend fun runTimer(vm: ReserveGateProblemViewModel) {
        Flows.collectCombined(
            vm.screenMode,
            vm.isProgress,
            vm.deliveryRepository.deliveryInfo(),
            vm.taskRepository.currentTask(),
            vm.isBasketOpen,
            StateCache.getOrCreateFlow(TimerAction.REQUEST_RESERVE_TIMER_RESUME)
        ) { screenMode, isProgress, state, task, basket, page ->
            ReloadWorker().reloadReserve(vm, screenMode, isProgress, state, task, basket, page)
        }
    }

    suspend fun emitProblemStatus(vm: ReserveGateProblemViewModel) {
        // The pending result is cleared before the navigator closes.
        SharedState.pendingResult.emit(null)
        vm.navigator.close()
    }

    suspend fun refreshStatus(vm: ReserveGateProblemViewModel) {
        vm.reload()
    }

    suspend fun refreshOnce(vm: ReserveGateProblemViewModel) {
        vm.reload()
    }

    suspend fun emitButtonState(vm: ReserveGateProblemViewModel) {
        // Unlike emitProblemStatus, this also closes the basket and passes a FlowEvent result to
        // the navigator.
        vm.isBasketOpen.emit(false)
        SharedState.pendingResult.emit(null)
        vm.navigator.close(result = FlowEvent(2, null, 3))
    }
}
