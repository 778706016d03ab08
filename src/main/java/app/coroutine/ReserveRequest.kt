/*
 * Reserves the gate for the runner's current state id and sends both the success and the error
 * result through the same mapper.
 */
package app.coroutine

import app.veltavel.CashOrderSyncer
import app.request2.SyncRepository
import app.request.executeRequest
import app.request3.RequestType

class ReserveRequest(
    val gate: SyncRepository,
    val runner: CashOrderSyncer
) {
    suspend fun reserveGate(resultMapper: (Any?) -> Any?) {
        // A missing reservation counts as id 0, which means there is nothing to reserve.
        val reservePointId = runner.getStateId() ?: 0L
        if (reservePointId != 0L) {
            // With no state id, no request runs and the mapper is never called.
            executeRequest(
                RequestType.REQUEST_RESERVE_GATE,
                { gate.reserveGate(reservePointId) },
                onSuccess = { resultMapper(it) },
                onError = { resultMapper(it) },
            )
        }
    }
}
