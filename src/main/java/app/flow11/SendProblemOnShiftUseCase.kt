/*
 * Reports a problem on the stored shift along with the latest location, saves the shift the server
 * returns, and maps the outcome to one of two fixed results.
 */
package app.flow11

import app.veltavel.LocationRepository
import app.dispatch.endpoints.ServiceHolder
import app.dispatch.endpoints.sendProblemOnShift
import app.shift2.ShiftDomain
import app.model3.SuccessResult
import app.request3.RequestType
import app.request.executeRequest
import support.TicketRepository

/**
 * Reports a problem on the current shift. The shift id comes from the stored shift and is 0 when none is stored.
 */
class SendProblemOnShiftUseCase(
    private val shiftRepository: LocationRepository,
    private val shiftIdQuery: ServiceHolder,
    private val responseStore: TicketRepository
) {
    suspend fun sendProblemOnShift(problem: String): Any {
        val position = shiftRepository.getLatestLocation()?.toString() ?: ""
        val shiftId = responseStore.getSecondaryValue()?.shiftId?.toLong() ?: 0L
        val result = executeRequest(
            RequestType.REQUEST_SEND_PROBLEM_ON_SHIFT,
            { shiftIdQuery.sendProblemOnShift(position, shiftId, problem) },
            { },
            { shift -> responseStore.submit(shift as ShiftDomain) }
        )
        // The result value is never read here: success returns the ShipmentViewModel object, and
        // every other result, errors included, returns ApiSource.
        return when (result) {
            is SuccessResult -> ShipmentViewModel
            else -> ApiSource
        }
    }
}
