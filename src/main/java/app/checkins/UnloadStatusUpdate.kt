/*
 * Suspend body whose work depends on variant. Variant 0 requests vehicle info through a static
 * helper on the view model, and variant 1 runs the timer controller's EPD update polling. Variant
 * 2 gathers trip, transfer, app-state, source and status flows for combineUnloadingState, and any
 * other variant passes a CoroutineTask to i on routeFlow.
 */
package app.checkins

import androidx.room.p_2
import app.common.state.StateCache
import app.coroutines3.CoroutineTask
import app.flows.combineUnloadingState
import app.identity.PassportFlowCoroutine
import app.model.TransferType
import app.request3.RequestType
import app.state.AppState
import app.waybills.geometry.SourceFlow
import kotlinx.coroutines.CoroutineScope
import app.account.model.i

// Coroutine bodies launched by the view model, chosen by [variant].
class UnloadStatusUpdate(private val variant: Int, private val owner: SecondDriverUnloadingViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                SecondDriverUnloadingViewModel.requestVehicleInfo(owner)
            }
            1 -> {
                owner.timerController.pollEpdUpdates()
            }
            2 -> {
                val h = owner.tripRepository.tripsFlow()
                // Only transfers of type ScToPupUnloading are fed into the combination.
                var p: p_2 = owner.dataSource.transfersFlow(TransferType.ScToPupUnloading)
                val x = AppState.unloadingFlow
                val j: SourceFlow = owner.stateHolder.sourceFlow()
                val j1: SourceFlow = owner.tracker.trackedSource()
                val p1 = AppState.statusFlow
                val x0 = StateCache.getOrCreateFlow(RequestType.UPDATE_EPD_DOCUMENT_STATUS)
                val y = owner.unloadingStateFlow
                val k0 = PassportFlowCoroutine(owner, null, 3)
                // Arguments are passed by position, so their order must match the parameters of
                // combineUnloadingState.
                combineUnloadingState(h, p, x, j ,j1, p1, x0, y, k0)
            }
            else -> {
                val x = owner.routeFlow
                val i = CoroutineTask(owner, null, 20)
                x.i(i)
            }
        }
    }
}
