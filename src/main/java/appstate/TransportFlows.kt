package appstate

import app.address.model.DriverTransportModel
import app.transport2.TransportRequest
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The staff driver's transport request being taken and the driver's transport (vehicle and
 * trailer) it is taken with, shared between the task screens and the transport-request screen.
 * Both start empty; the request is cleared once it is taken.
 */
object TransportFlows {
    val transportRequest = MutableStateFlow<TransportRequest?>(null)

    val driverModel = MutableStateFlow<DriverTransportModel?>(null)
}
