/*
 * Passes data from trip observers into the owning view model. A shipment's point cargoes go to
 * observePointCargoes with two empty callbacks, statuses go to handleStatusChange, and queue data
 * updates the queue flows.
 */
package app.dock.flow

import app.driver.model.QueueData
import app.shipment2.Shipment
import app.shipment2.ShipmentState.STATE_IN_QUEUE_TO_UNLOAD
import app.shipment2.ShipmentStatuses
import app.trip.observePointCargoes

internal class GateCollectJob(
    private val owner: RalraLinUnloadingViewModel
) {
    suspend fun runShipment(shipment: Shipment) {
        owner.tripInteractor.observePointCargoes(
            shipment.pointCargoes,
            {},
            {}
        )
    }

    suspend fun runStatuses(statuses: ShipmentStatuses) {
        owner.handleStatusChange(statuses)
    }

    suspend fun runQueue(queue: QueueData) {
        // A missing queue number is emitted as an empty string, and the queue phase is emitted
        // right after it.
        owner.queueNumber.emit(queue.queueNum.orEmpty())

        owner.unloadingStatusState.emit(STATE_IN_QUEUE_TO_UNLOAD)
    }
}
