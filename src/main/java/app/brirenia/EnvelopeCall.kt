package app.brirenia

import app.cargo2.ResponseParser
import app.model3.Failure
import app.network.request.ApiRequest
import app.network.request.send
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

private val envelopeJson = Json { ignoreUnknownKeys = true }

/** The Failure an error [response] answers: the server's message in [text], else its status's description. */
fun failureOf(path: String, response: HttpResponse, text: String) =
    Failure(path, ResponseParser.extractMessage(text) ?: response.status.description, response.status.value)

/**
 * Sends [endpoint] to [host] through this client ([send]: the common headers and [extraHeaders],
 * [query], [body] as JSON where given). An error status answers a Failure with the server's message;
 * otherwise the envelope's data decoded by [answer], or null where there is none (absent or JSON null) or [answer] is
 * Unit's. A 401 refreshes the token and sends once more ([send]; not with [refresh] false).
 */
suspend fun <B, A> ApiConfig.callEnvelope(endpoint: ApiRequest, host: String, body: B?, bodySerializer: KSerializer<B>, answer: KSerializer<A>, extraHeaders: Map<String, String> = emptyMap(), query: Map<String, String> = emptyMap(), refresh: Boolean = true): Any? {
    val response = send(endpoint, host, body?.let { envelopeJson.encodeToString(bodySerializer, it) }, extraHeaders, query, refresh = refresh)
    val text = response.bodyAsText()
    if (response.status.value !in 200..299) {
        return failureOf(endpoint.path, response, text)
    }
    val data = (envelopeJson.parseToJsonElement(text) as JsonObject)["data"]
    return if (data == null || data is JsonNull || answer == Unit.serializer()) null else envelopeJson.decodeFromJsonElement(answer, data)
}
