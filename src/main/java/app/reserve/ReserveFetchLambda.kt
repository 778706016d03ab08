/*
 * Produces the result of one repository request for the owning view model, chosen by kind. Kinds 0
 * and 1 call the driver repository directly. Kinds 2 and 3 first read the current state for their
 * arguments. An unknown kind falls back to the same call as kind 0.
 */
package app.reserve

import app.headers.LazyComponents
import app.headers.processBatch
import app.detail.cancelReserve

// kind selects the request this lambda performs
public class ReserveFetchLambda(
    private val kind: Int,
    private val owner: ReserveViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        var repository = owner.driverRepository
        return when (kind) {
            0 -> repository.pullLatest()
            1 -> repository.cancelReserve()
            2 -> {
                val lazy: LazyComponents = owner.lazyComponents
                var state = owner.state.value
                var officeId = state.dstOfficeId
                var reserveId = state.prileRiaId
                // With no reservation id in state, 0L is passed to processBatch.
                lazy.processBatch(officeId, reserveId ?: 0L)
            }
            3 -> {
                var state = owner.state.value
                var gate = state.gate
                // A null reservation id becomes an empty string, so lookupToken always gets text.
                var reserveIdText = state.prileRiaId?.toString() ?: ""
                repository.lookupToken(gate, reserveIdText)
            }
            else -> repository.pullLatest()
        }
    }
}
