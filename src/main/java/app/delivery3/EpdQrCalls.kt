package app.delivery3

import app.api.ApiCallContext
import app.checkout.model.ShipmentModel
import app.headers.LazyComponents
import app.mapping2.ResponseMapper
import app.model3.Connection
import app.model3.Failure
import app.model3.SuccessResult
import app.prileria.SettingsRepository
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import json.JsonHolder
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import logistics.entities.EpdQRResponse
import logistics.entities.EpdQRStatusResponse

// The requests EpdQrLastMileUseCase makes that no file of the tree holds, as it names them. Their
// paths stand in no file: guesses (the answers are the tree's EpdQRStatusResponse and EpdQRResponse).
// Each gives a SuccessResult, a Failure (an error status) or a Connection (no answer).

private suspend fun <A> epdGet(path: String, read: (String) -> A): Any? = try {
    val response = org.koin.core.context.GlobalContext.get().get<ApiCallContext>().client.get(path)
    val text = response.bodyAsText()
    if (response.status.isSuccess()) SuccessResult(read(text)) else Failure(path, text, response.status.value)
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Connection(path, e.message ?: e.toString())
}

/**
 * The status of the EPD (the electronic transport documents) of shipment [shipmentId]: GET
 * client-gateway/api/v1/shipments/{id}/epd/status, {"status": "DOCUMENT_STATUS_...", "description"}
 * mapped as ResponseMapper kind 12 maps it (COMPLETED, CREATING, SKIPPED, ...).
 */
internal suspend fun SettingsRepository.downloadEpdQr(shipmentId: Long): Any? =
    epdGet("client-gateway/api/v1/shipments/$shipmentId/epd/status") { text ->
        ResponseMapper(12).invoke(JsonHolder.json.decodeFromString(EpdQRStatusResponse.serializer(), text))
    }

/**
 * The QR images of the EPD of shipment [shipmentId]: GET client-gateway/api/v1/shipments/{id}/epd/qr,
 * {"qr-codes": [base64 image, ...]}, each decoded to its bytes by ResponseMapper kind 11 (none when
 * the list is missing).
 */
internal suspend fun SettingsRepository.downloadEpdQrImages(shipmentId: Long): Any? =
    epdGet("client-gateway/api/v1/shipments/$shipmentId/epd/qr") { text ->
        ResponseMapper(11).invoke(JsonHolder.json.decodeFromString(EpdQRResponse.serializer(), text))
    }

/** One shipment of a check-in as the shipments answer gives it. */
@Serializable
internal data class CheckInShipment(
    @SerialName("shipment_id") val shipmentId: Long? = null,
    @SerialName("close_dt") val closeDt: String? = null,
    @SerialName("src_office_id") val srcOfficeId: Long? = null,
)

/**
 * The shipments of the check-in shipment [checkInShipmentId]: GET
 * client-gateway/api/v1/check-in/shipments/{id}, [{"shipment_id", "close_dt", "src_office_id"}],
 * as ShipmentModels (a missing id 0).
 */
internal suspend fun LazyComponents.loadShipments(checkInShipmentId: Long): Any? =
    epdGet("client-gateway/api/v1/check-in/shipments/$checkInShipmentId") { text ->
        JsonHolder.json.decodeFromString(ListSerializer(CheckInShipment.serializer()), text)
            .map { ShipmentModel(it.shipmentId ?: 0L, it.closeDt, it.srcOfficeId ?: 0L) }
    }
