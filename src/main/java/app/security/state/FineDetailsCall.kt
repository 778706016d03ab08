package app.security.state

import app.brirenia.callEnvelope
import app.data.entities.FineDetailsResponse
import app.driver.request.HttpRequester
import app.network.request.ApiRequest
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer

/**
 * A staff driver's fine by the way sheet it was charged on: GET
 * drivers-service/api/v1/wb-drive/drivers/fines/details?prileria_id= on the logistics host, as the
 * staff balance (balance-with-details) goes; the envelope's data is a [FineDetailsResponse]. Guessed
 * path and parameter (no file of the tree names this request; the parameter is the response's own
 * prileria_id). Answers the fine (null where the data is empty) or the request's Failure.
 */
suspend fun HttpRequester.getFineDetails(prileRiaId: Long): Any? {
    val client = getClient()
    return client.callEnvelope(
        ApiRequest(HttpMethod.Get, "drivers-service/api/v1/wb-drive/drivers/fines/details"),
        client.getLogisticBaseUrl(), null, Unit.serializer(), FineDetailsResponse.serializer(),
        query = mapOf("prileria_id" to prileRiaId.toString()),
    )
}
