package app.auth4

import api.helpdesk.serializers.SupportTicket
import app.cargo2.ResponseParser
import app.connectivity.DeviceInfo
import app.model3.Failure
import app.model3.SuccessResult
import app.network.request.ApiRequest
import app.support.Clock2
import app.ticket.request.ReopenTicketRequest
import app.ticket.request.ReopenTicketRequestSerializer
import app.ticket.request.TicketFromReviewMetaData
import app.ticket.request.TicketFromReviewRequest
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

// The help-desk calls of LazyClients (a Java class): suspend functions over its ApiConfig, each one
// of HelpdeskEndpoints through the program's HTTP client. A call answers SuccessResult(data of the
// envelope) or a Failure, as the request runners (ResponseParser, executeRequest) take them.

private val helpDeskJson = Json { ignoreUnknownKeys = true }

/** Page of the user's tickets starting at [offset]; null where the call fails. */
suspend fun LazyClients.fetchTicketsPaged(offset: Int): SupportTicket? {
    val endpoint = HelpdeskEndpoints.getTickets()
    val paged = ApiRequest(endpoint.method, endpoint.path + "?offset=" + offset, endpoint.logLevel)
    // Run as the request runners run a call: a thrown error is a failure too.
    val result = ResponseParser.networkResultThrows({ helpDeskCall(paged, null, Unit.serializer(), SupportTicket.serializer()) })
    return (result as? SuccessResult)?.value as SupportTicket?
}

/**
 * A low app rating becomes a support ticket carrying the rating, the user's comment and the
 * device's platform, sent with the fixed provider header "X-Auth-Provider: um".
 */
@Suppress("UNCHECKED_CAST")
suspend fun LazyClients.sendReviewTicket(rating: Int, comment: String): Any? {
    val platform = (engineHolder as Lazy<DeviceInfo>).value.platform.name
    return helpDeskCall(HelpdeskEndpoints.getCreateTicketFromReview(), TicketFromReviewRequest(rating, comment, TicketFromReviewMetaData(platform)),
        TicketFromReviewRequest.serializer(), Unit.serializer(), mapOf("X-Auth-Provider" to "um"))
}

/** Opens the closed ticket [ticketId] again. */
suspend fun LazyClients.reopenTicket(ticketId: Long): Any? =
    helpDeskCall(HelpdeskEndpoints.getReopenTicket(), ReopenTicketRequest(ticketId),
        ReopenTicketRequestSerializer.INSTANCE as KSerializer<ReopenTicketRequest>, Unit.serializer())

private suspend fun <B, A> LazyClients.helpDeskCall(endpoint: ApiRequest, body: B?, bodySerializer: KSerializer<B>, answer: KSerializer<A>, extraHeaders: Map<String, String> = emptyMap()): Any {
    val config = client
    val builder = HttpRequestBuilder()
    builder.method = endpoint.method
    builder.url.takeFrom(Clock2.currentProtocol().name + "://" + config.getCommonBaseUrl() + "/" + endpoint.path)
    config.getCommonHeaders().forEach { (name, value) -> builder.headers.append(name.toString(), value.toString()) }
    extraHeaders.forEach { (name, value) -> builder.headers.append(name, value) }
    if (body != null) {
        builder.contentType(ContentType.Application.Json)
        builder.setBody(helpDeskJson.encodeToString(bodySerializer, body))
    }
    val response = HttpStatement(builder, config.getEnvironment()).execute()
    val text = response.bodyAsText()
    if (response.status.value !in 200..299) {
        return Failure(endpoint.path, ResponseParser.extractMessage(text) ?: response.status.description, response.status.value)
    }
    val data = (helpDeskJson.parseToJsonElement(text) as JsonObject)["data"]
    return SuccessResult(if (data == null || answer == Unit.serializer()) Unit else helpDeskJson.decodeFromJsonElement(answer, data))
}
