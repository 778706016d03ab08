/*
 * Drives data loading for the unloading screen from the view model. It loads the shipment through
 * GateCollectJob, clears the local shipment and status stores, and sets the queue and gate phases
 * directly. It also merges the screen's flows and signals into renderState and repeatedly fetches
 * statuses.
 */
package app.dock.flow

import app.common.state.StateCache
import app.flow.collectCombined
import request.RequestType
import app.shipment2.ShipmentState
import app.signals.TripSignals
import app.trip.observeShipment
import app.trip.observeShipmentStatuses
import kotlinx.coroutines.delay

internal class QueueCoordinator(
    private val owner: RalraLinUnloadingViewModel,
) {
    private val collector = GateCollectJob(owner)

    suspend fun loadShipment() {
        owner.tripInteractor.observeShipment(
            owner.screenArgs.id,
            { shipment -> collector.runShipment(shipment) },
            {}
        )
    }

    suspend fun clearLocalData() {
        owner.localStorage.shipments().clear()
        owner.localStorage.statuses().clear()
    }

    suspend fun markArrivedAtGate() {
        // Sets the phase only in the local flow; no request is made here.
        owner.unloadingStatusState.emit(ShipmentState.STATE_ARRIVE_AT_THE_GATE)
    }

    /**
     * Same as markArrivedAtGate, but sets the in-queue phase locally.
     */
    suspend fun markInQueue() {
        owner.unloadingStatusState.emit(ShipmentState.STATE_IN_QUEUE_TO_UNLOAD)
    }

    // Combines the screen's sources and the request trigger state into one rendering callback.
    suspend fun observeScreenState() {
        collectCombined(
            owner.shipment,
            owner.screenType,
            owner.gateNumber,
            owner.queueNumber,
            owner.cargoPackages,
            owner.unloadingStatusState,
            owner.isRefreshing,
            TripSignals.gateSheet,
            TripSignals.finishSheet,
            TripSignals.refresh,
            StateCache.stateOf(RequestType.REQUEST_TRIGGER),
            owner::renderState
        )
    }

    // Polls the shipment statuses every 15 seconds.
    suspend fun run() {
        // The loop has no exit condition, so it ends only when its coroutine is cancelled, which
        // delay responds to.
        while (true) {
            // Failures go to the empty third callback, so the loop waits and tries again.
            owner.tripInteractor.observeShipmentStatuses(
                owner.screenArgs.id,
                { statuses -> collector.runStatuses(statuses) },
                {}
            )
            delay(15_000L)
        }
    }
}
