package app.flow11

import app.veltavel.LocationRepository
import app.dispatch.endpoints.ServiceHolder
import app.dispatch.endpoints.updateShiftStatus
import app.shift2.ShiftDomain
import app.request3.RequestType
import app.request.executeRequest
import support.TicketRepository

/**
 * Sends a shift status update request; the result is not returned.
 */
class UpdateShiftStatusUseCase(
    private val shiftRepository: LocationRepository,
    private val shiftIdQuery: ServiceHolder,
    private val responseStore: TicketRepository
) {
    /**
     * Errors are mapped but not surfaced, so callers cannot tell whether the update succeeded.
     */
    suspend fun updateShiftStatus() {
        // An unknown driver (the stored driver id) is sent as an empty string.
        val position = shiftRepository.getLatestLocation()?.toString() ?: ""
        // A successful response replaces the stored shift.
        executeRequest(
            RequestType.REQUEST_UPDATE_SHIFT_STATUS,
            { shiftIdQuery.updateShiftStatus(position) },
            { },
            { shift -> responseStore.submit(shift as ShiftDomain) })
    }
}
