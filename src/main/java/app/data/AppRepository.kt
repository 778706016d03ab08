package app.data

import app.brirenia.ApiConfig
import app.brirenia.failureOf
import app.cargo.shipment.DataResponse
import app.cargo.shipment.ShipmentResponse
import app.cargo2.toTrip
import app.network.request.ApiRequest
import app.network.request.send
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json

/**
 * The seller shipment as the code confirmation (VerifyCargoSizeScreenViewModel) reads it; no file
 * held it. [getShipment] is GET client-gateway/api/cargo-shipment/v1/shipments/{id} (the path of
 * app/device3/ShipmentLoader mode 0), sent as SellerTaskAcceptViewModel sends it: the answer
 * mapped to the shipment (app/cargo2 toTrip), or a Failure for a status outside 2xx.
 */
class AppRepository(private val apiConfig: ApiConfig) {
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    suspend fun getShipment(shipmentId: String): Any? {
        val endpoint = ApiRequest(HttpMethod.Get, "client-gateway/api/cargo-shipment/v1/shipments/" + shipmentId)
        val response = apiConfig.send(endpoint, apiConfig.getCommonBaseUrl())
        val text = response.bodyAsText()
        if (response.status.value !in 200..299) return failureOf(endpoint.path, response, text)
        return json.decodeFromString(DataResponse.serializer(ShipmentResponse.serializer()), text).toTrip()
    }
}
