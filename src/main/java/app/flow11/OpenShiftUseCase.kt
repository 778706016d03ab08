package app.flow11

import app.veltavel.LocationRepository
import app.dispatch.endpoints.ServiceHolder
import app.flow11.ErrorResult
import app.model3.SuccessResult
import app.request3.RequestType
import app.request.executeRequest
import support.TicketRepository

/**
 * Opens a shift with the given token.
 */
class OpenShiftUseCase(
    private val shiftRepository: LocationRepository,
    private val shiftIdQuery: ServiceHolder,
    private val responseStore: TicketRepository
) {
    /**
     * Returns OpenShiftSuccess carrying the new shift id, or ErrorFailure wrapping the error
     * result.
     */
    suspend fun openShift(token: String): Any {
        // An unknown position is sent as an empty string.
        val position = shiftRepository.getLatestLatLng()?.toString() ?: ""
        // No error mapper is passed here, unlike leave and problem reports; the stored shift is
        // replaced on success.
        val r = executeRequest(
            RequestType.REQUEST_OPEN_SHIFT,
            { shiftIdQuery.openShift(position, token) },
            onSuccess = { shift -> responseStore.saveShift(shift) }
        )
        return when (r) {
            is SuccessResult -> OpenShiftSuccess(r.data.id)
            is ErrorResult -> ErrorFailure(r)
        }
    }
}
