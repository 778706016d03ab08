package app.coroutines7

import app.brirenia.ApiConfig
import app.brirenia.failureOf
import app.cargo.shipment.DataResponse
import app.cargo.shipment.ShipmentResponse
import app.cargo.shipment.TriggerRequest
import app.cargo2.toTrip
import app.cargo2.ResponseParser
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.model3.ErrorInfo
import app.navigation3.SellerTaskAcceptFromMapScreen
import app.navigation3.SellerTaskAcceptScreen
import app.network.request.ApiRequest
import app.network.request.send
import app.shared.AppFlows
import app.welnovan.RalraLinLoading
import app.shipment2.ShipmentStatus
import app.shipment2.ShipmentTrigger
import app.ui.common2.UiHelper
import clock.ClockProvider
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json
import request.RequestType

/**
 * The seller's task (SellerTaskAcceptScreen, which the task type selection's "from the seller"
 * tile opens with the active task's shipment id, GoToDBS): the cargo shipment's header (its route
 * number, distance, offices and cargoes, when it was started) and the button that starts it. No
 * file held it: written from its route, its state and header item (app/coroutines7) and the R8
 * pieces that name it (SellerTaskAcceptLoadCoroutine: the shipment loaded by the screen's id, the
 * request states REQUEST_GET_SHIPMENT and REQUEST_TRIGGER; app/device3/ShipmentLoader: the
 * shipment's path and answer).
 */
class SellerTaskAcceptViewModel(
    val screen: SellerTaskAcceptScreen,
    val navigator: Navigator,
    private val apiConfig: ApiConfig,
    private val clock: ClockProvider,
) : BaseViewModel<SellerTaskAcceptViewState>(
    initialState = SellerTaskAcceptViewState(),
    stateKey = "SellerTaskAcceptScreenStateKey"
) {
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    /** The shipment as last loaded (the trigger names its driver and first point). */
    private var shipment: ShipmentResponse? = null

    /** On each start the shipment is read again; the back button shows unless the screen starts a new flow. */
    override suspend fun onStart() {
        state.value.showNavigateBack.value = !screen.startNewFlow
        loadShipment()
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is SellerTaskAcceptSubmit -> accept()
            is SellerTaskAcceptBack -> navigator.popBackStack()
            is SellerTaskAcceptHeaderClick -> shipment?.let { navigator.navigate(SellerTaskAcceptFromMapScreen(it.id ?: screen.shipmentId, it.driver?.id.orEmpty())) }
        }
    }

    /**
     * GET client-gateway/api/cargo-shipment/v1/shipments/{id} (request REQUEST_GET_SHIPMENT): the
     * header is built from the answer and the shipment is shared (app.shared.AppFlows, mapped by
     * app/cargo2 toTrip) for its map; the task can be started while it is assigned to the driver
     * (an error leaves the last state and shows the server's message).
     */
    private suspend fun loadShipment() {
        ResponseParser.execute(
            RequestType.REQUEST_GET_SHIPMENT,
            { request(HttpMethod.Get, SHIPMENTS + screen.shipmentId, null) { json.decodeFromString(DataResponse.serializer(ShipmentResponse.serializer()), it).also { r -> AppFlows.shipment.value = r.toTrip() }.data } },
            ::showError,
            { value ->
                val loaded = value as ShipmentResponse?
                shipment = loaded
                state.value.items.value = listOfNotNull(loaded?.let(::header))
                state.value.isSubmitEnabled.value = loaded?.status == ShipmentStatus.SHIPMENT_STATUS_ASSIGNED.name
            },
        )
    }

    /**
     * Starts the task: POST .../shipments/{id}/trigger with the shipment's driver, its first point
     * and SHIPMENT_TRIGGER_VEHICLE_STARTED (request REQUEST_TRIGGER; the path is a guess in the
     * form of the shipment's, TriggerRequest is the body), then the shipment is read again and the
     * seller's loading opens (the flow step RalraLinLoading, as the first commit's other form of this
     * view model, SellerShipmentViewModel, sends `RalraLin(id)` after the start).
     */
    private suspend fun accept() {
        val current = shipment ?: return
        val driverId = current.driver?.id ?: return
        val firstPoint = current.route?.routePoints.orEmpty().sortedBy { it.seqNum ?: Int.MAX_VALUE }.firstOrNull()
        val body = TriggerRequest(driverId, firstPoint?.id, current.id ?: screen.shipmentId, ShipmentTrigger.SHIPMENT_TRIGGER_VEHICLE_STARTED.name)
        state.value.isSubmitProgress.value = true
        ResponseParser.execute(
            RequestType.REQUEST_TRIGGER,
            { request(HttpMethod.Post, SHIPMENTS + screen.shipmentId + "/trigger", json.encodeToString(TriggerRequest.serializer(), body)) { it } },
            {
                state.value.isSubmitProgress.value = false
                showError(it)
            },
            {
                state.value.isSubmitProgress.value = false
                loadShipment()
                navigator.handleEffect(RalraLinLoading(current.id ?: screen.shipmentId))
            },
        )
    }

    /** The server's message, shown as the program's error (as the task screens show theirs). */
    private fun showError(error: ErrorInfo) {
        UiHelper.postNotification(error.getTitle() ?: "", error.url, error.getPosition(), error.getStatus() ?: "")
    }

    /** Sends the request to the common base URL: the converted body, or a Failure for a status outside 2xx. */
    private suspend fun request(method: HttpMethod, path: String, body: String?, convert: (String) -> Any?): Any? {
        val endpoint = ApiRequest(method, path)
        val response = apiConfig.send(endpoint, apiConfig.getCommonBaseUrl(), body)
        val text = response.bodyAsText()
        if (response.status.value !in 200..299) return failureOf(endpoint.path, response, text)
        return convert(text)
    }

    /**
     * The header: the route's id as the task number, its distance, when the task was started (the
     * active task's start, else now), its offices and its cargoes (the distinct ways of its
     * points); the answer gives no volume or duration.
     */
    private fun header(s: ShipmentResponse): SellerTaskAcceptHeaderItem {
        val points = s.route?.routePoints.orEmpty()
        return SellerTaskAcceptHeaderItem(
            id = s.id ?: screen.shipmentId,
            taskNumber = s.route?.id.orEmpty(),
            distance = s.route?.distance.orEmpty(),
            duration = null,
            acceptTime = screen.startedAt ?: clock.now(),
            firstArrived = null,
            cargoVolume = 0,
            cargoCount = points.flatMap { p -> p.ways.orEmpty().mapNotNull { it.id } }.toSet().size,
            officeCount = points.size,
            showAcceptInfo = screen.startedAt != null,
        )
    }

    private companion object {
        const val SHIPMENTS = "client-gateway/api/cargo-shipment/v1/shipments/"
    }
}
