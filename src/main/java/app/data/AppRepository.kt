package app.data

import app.brirenia.ApiConfig
import app.brirenia.failureOf
import app.cargo.shipment.DataResponse
import app.cargo.shipment.PackagesSizeRequest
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
 * [sendPackagesSize] is the code confirmation's request: the point's package sizes with the code
 * (PackagesSizeRequest), POST client-gateway/api/cargo-shipment/v1/shipments/{id}/packages/size
 * (the path is a guess in the form of the shipment's; no file gives it).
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

    suspend fun sendPackagesSize(body: PackagesSizeRequest): Any? {
        val endpoint = ApiRequest(HttpMethod.Post, "client-gateway/api/cargo-shipment/v1/shipments/" + body.shipmentId + "/packages/size")
        val response = apiConfig.send(endpoint, apiConfig.getCommonBaseUrl(), json.encodeToString(PackagesSizeRequest.serializer(), body))
        val text = response.bodyAsText()
        return if (response.status.value !in 200..299) failureOf(endpoint.path, response, text) else text
    }
}
