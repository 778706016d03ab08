package app.brirenia

import app.cargo2.ResponseParser
import app.model3.Failure
import app.network.request.ApiRequest
import app.support.Clock2
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

private val envelopeJson = Json { ignoreUnknownKeys = true }

/**
 * Sends [endpoint] to [host] (a host, or host:port where a setting points it at a local backend)
 * through this client with the common headers and [extraHeaders], [body] as JSON where given. An
 * error status answers a Failure with the server's message; otherwise the envelope's data decoded
 * by [answer], or null where there is none or [answer] is Unit's.
 */
suspend fun <B, A> ApiConfig.callEnvelope(endpoint: ApiRequest, host: String, body: B?, bodySerializer: KSerializer<B>, answer: KSerializer<A>, extraHeaders: Map<String, String> = emptyMap()): Any? {
    val builder = HttpRequestBuilder()
    builder.method = endpoint.method
    builder.url.takeFrom(Clock2.currentProtocol().name + "://" + host + "/" + endpoint.path)
    getCommonHeaders().forEach { (name, value) -> builder.headers.append(name.toString(), value.toString()) }
    extraHeaders.forEach { (name, value) -> builder.headers.append(name, value) }
    if (body != null) {
        builder.contentType(ContentType.Application.Json)
        builder.setBody(envelopeJson.encodeToString(bodySerializer, body))
    }
    val response = HttpStatement(builder, getEnvironment()).execute()
    val text = response.bodyAsText()
    if (response.status.value !in 200..299) {
        return Failure(endpoint.path, ResponseParser.extractMessage(text) ?: response.status.description, response.status.value)
    }
    val data = (envelopeJson.parseToJsonElement(text) as JsonObject)["data"]
    return if (data == null || answer == Unit.serializer()) null else envelopeJson.decodeFromJsonElement(answer, data)
}
