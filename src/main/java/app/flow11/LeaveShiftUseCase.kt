package app.flow11

import app.veltavel.LocationRepository
import app.dispatch.endpoints.ServiceHolder
import app.dispatch.endpoints.leaveShift
import app.shift2.ShiftDomain
import app.model3.ErrorInfo
import app.model3.SuccessResult
import app.request3.RequestType
import app.request.executeRequest
import support.TicketRepository

/**
 * Leaves the current shift. The shift id comes from the stored shift and is 0 when none is stored.
 */
class LeaveShiftUseCase(
    private val shiftRepository: LocationRepository,
    private val shiftIdQuery: ServiceHolder,
    private val responseStore: TicketRepository
) {
    /**
     * Returns LeaveShiftSuccess with the shift's status on success and ErrorFailure wrapping the
     * error result otherwise.
     */
    suspend fun leaveShift(): Any {
        // An unknown driver (the stored driver id) is sent as an empty string rather than blocking the request.
        val position = shiftRepository.getLatestLocation()?.toString() ?: ""
        // Without a stored shift the request still goes out, with shift id 0.
        val shiftId = responseStore.getSecondaryValue()?.shiftId?.toLong() ?: 0L
        // A successful response is saved as the current shift before the result is mapped.
        val result = executeRequest(
            RequestType.REQUEST_LEAVE_SHIFT,
            { shiftIdQuery.leaveShift(position, shiftId) },
            { },
            { shift -> responseStore.submit(shift as ShiftDomain) }
        )
        return when (result) {
            is SuccessResult -> LeaveShiftSuccess((result.value as ShiftDomain).shiftStatus)
            else -> ErrorFailure(result as ErrorInfo)
        }
    }
}
