package arrival

import app.assistant.task.AssistantItem
import app.claims.ClaimsCategory
import app.common.state.DefaultSetting
import app.common.state.StateCache
import app.request3.RequestType
import app.settings.ConfigKey
import app.transport2.TransportRequest
import app.transport3.ShortOffice
import app.transport3.StaffTransportRequestViewModel
import app.transport3.TransportRequestPoller
import appstate.TransportFlows
import kotlinx.coroutines.flow.combine

// Two bodies of the staff transport-request screen share this class; kind selects the one to run.
internal class ArrivalSelectionLambda(
    private val viewModel: StaffTransportRequestViewModel,
    private val transportRequest: TransportRequest?,
    continuation: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    constructor(viewModel: StaffTransportRequestViewModel, continuation: Any?, kind: Int) :
        this(viewModel, null, continuation, kind)

    override suspend fun invoke(value: Any?) {
        when (kind) {
            // The screen's state follows the shared transport request and the take request's
            // progress; the assistant is read from its store on every change.
            19 -> combine(
                TransportFlows.transportRequest,
                StateCache.observe(RequestType.REQUEST_TAKE_TRANSPORT_REQUEST),
            ) { request, takeState -> request to (takeState == DefaultSetting) }
                .collect { (request, isTaking) ->
                    val assistant = viewModel.sessionStore.loadStore()
                    viewModel.updateState {
                        copy(
                            id = request?.id,
                            routeName = request?.routeName ?: "",
                            distance = request?.distance,
                            warehouseId = request?.srcOfficeId,
                            warehouseAddress = request?.srcOfficeAddress,
                            arrivalTime = request?.carDeliveryDateTime,
                            cubature = request?.cubature?.toString() ?: "",
                            dstOffices = request?.dstOffices.orEmpty()
                                .map { ShortOffice(it.id.toString(), it.address, ClaimsCategory.OFFICE) },
                            assistant = assistant?.let {
                                AssistantItem(it.freelancerId ?: 0L, it.name ?: "", it.phoneNumber ?: "")
                            } ?: AssistantItem(),
                            isShowSecondDriver = assistant != null,
                            isLoadingGetToWorkButton = isTaking,
                        )
                    }
                }
            // The request is taken: its delivery time and route are kept as the other take calls
            // keep them, then the shared request is cleared and the driver routed to the task.
            20 -> {
                val request = transportRequest ?: return
                viewModel.dispatcher.setLong(ConfigKey.TRANSPORT_REQUEST_DATE_TIME_LONG, request.carDeliveryDateTime)
                viewModel.dispatcher.setString(ConfigKey.TRANSPORT_REQUEST_ROUTE_ID, request.routeId.toString())
                TransportRequestPoller(viewModel, 3).invoke(value)
            }
            else -> throw IllegalStateException("ArrivalSelectionLambda kind $kind is not built")
        }
    }
}
