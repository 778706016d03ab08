package repository

import app.api.ApiCallContext
import app.model3.SuccessResult
import app.veltavel.CashOrderSyncer
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The test screen's container tool (TestScreenViewModel's offerRepository): the shipment of the
 * stored delivery and the request that attaches a container to it.
 */
class ProfileRepository : KoinComponent {

    private val context: ApiCallContext by inject()

    private val deliveries: CashOrderSyncer by inject()

    /** The shipment of the stored delivery (guess: its shippingId), or null with none stored. */
    suspend fun getCurrentShipmentId(): Long? = deliveries.getDeliveryInfo()?.shippingId

    /**
     * Attaches the container [containerId] to the shipment [shipmentId] (guess: POST
     * tender/v1/shipment/container, body {"container_id", "shipment_id"}; no file gives the path);
     * a status other than 2xx throws, as SyncRepository's calls do.
     */
    suspend fun attachContainer(containerId: Long, shipmentId: Long): SuccessResult {
        val body = buildJsonObject {
            put("container_id", containerId)
            put("shipment_id", shipmentId)
        }
        val path = "tender/v1/shipment/container"
        val response = context.client.request(path) { method = HttpMethod.Post; setBody(TextContent(body.toString(), ContentType.Application.Json)) }
        check(response.status.isSuccess()) { path + ": " + response.status }
        return SuccessResult(Unit)
    }
}
