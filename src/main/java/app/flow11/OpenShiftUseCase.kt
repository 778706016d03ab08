package app.flow11

import app.veltavel.LocationRepository
import app.dispatch.endpoints.ServiceHolder
import app.dispatch.endpoints.openShift
import app.shift2.ShiftDomain
import app.model3.ErrorInfo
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
     * Returns ShiftOpened carrying the opened shift's state, or ErrorFailure wrapping the error
     * result.
     */
    suspend fun openShift(token: String): Any {
        // An unknown driver (the stored driver id) is sent as an empty string.
        val position = shiftRepository.getLatestLocation()?.toString() ?: ""
        // No error mapper is passed here, unlike leave and problem reports; the stored shift is
        // replaced on success.
        val result = executeRequest(
            RequestType.REQUEST_OPEN_SHIFT,
            { shiftIdQuery.openShift(position, token) },
            onSuccess = { shift -> responseStore.submit(shift as ShiftDomain) }
        )
        return when (result) {
            is SuccessResult -> ShiftOpened((result.value as ShiftDomain).lifecycleState)
            else -> ErrorFailure(result as ErrorInfo)
        }
    }
}
