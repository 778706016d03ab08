package app.waybill

import app.address.model.DriverTransportModel
import app.transport2.RequestType
import app.transport2.TransportRequest
import app.transport3.StaffTransportRequestViewModel

/**
 * The staff driver's take of a transport request (kind 2, the request body the transport-request
 * screen hands ResponseParser): the request is taken with the driver's vehicle (-1 when none) and
 * trailer, the assistant kept in the assistant store as second driver, and [isAutoAccept] as the
 * answer to a round trip. A main request (type MAIN) is sent as such.
 */
internal class TripStatePoller(
    private val viewModel: StaffTransportRequestViewModel,
    private val transportRequest: TransportRequest,
    private val driver: DriverTransportModel,
    private val isAutoAccept: Boolean,
    continuation: Any?,
    private val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val assistant = viewModel.sessionStore.loadStore()
        return viewModel.navigationHelper.takeTransportRequest(
            requestId = transportRequest.id,
            carId = driver.vehicleId?.toLong() ?: -1L,
            trailerId = driver.towedId?.toLong(),
            isMainRequest = transportRequest.requestType == RequestType.MAIN,
            acceptRoundTrip = isAutoAccept,
            secondaryDriver = assistant?.freelancerId,
        )
    }
}
