/*
 * Runs one of three actions for a transport request, chosen by variant: a take-transport call with
 * the flag true, the same call with false, or saving the request's details and then executing the
 * take-transport request type through ResponseParser.
 */
package app.waybill

import app.cargo2.ResponseParser
import app.request3.RequestType
import app.settings.ConfigKey
import app.transport2.TransportRequest

class TransportRequestSync(
    private val viewModel: ViewWaybillViewModel,
    private val transportRequest: TransportRequest,
    private val variant: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                viewModel.requestTakeTransport(transportRequest, true)
            }
            1 -> {
                viewModel.requestTakeTransport(transportRequest, false)
            }
            else -> {
                // The delivery time is stored as a long and the route id as a string before the
                // request runs.
                viewModel.mapController.setLong(
                    ConfigKey.TRANSPORT_REQUEST_DATE_TIME_LONG,
                    transportRequest.carDeliveryDateTime
                )
                viewModel.mapController.setString(
                    ConfigKey.TRANSPORT_REQUEST_ROUTE_ID,
                    transportRequest.routeId.toString()
                )
                ResponseParser.execute(
                    RequestType.REQUEST_TAKE_TRANSPORT_REQUEST,
                    ActionRunner(viewModel, 2),
                    PollingJob(viewModel, 3),
                    MessageSyncJob(viewModel, null, 3)
                )
            }
        }
        return Unit
    }
}
