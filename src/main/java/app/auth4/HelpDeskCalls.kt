package app.auth4

import api.helpdesk.serializers.CategoryItem
import api.helpdesk.serializers.SubcategoryItem
import api.helpdesk.serializers.SubcategoryTheme
import api.helpdesk.serializers.SupportTicket
import api.helpdesk.serializers.TicketAllowed
import app.brirenia.callEnvelope
import app.cargo2.ResponseParser
import app.connectivity.DeviceInfo
import app.model3.Failure
import app.model3.SuccessResult
import app.network.request.ApiRequest
import app.ticket.request.AttachmentRequest
import app.ticket.request.AttributesRequest
import app.ticket.request.CreateMessageRequest
import app.ticket.request.CreateTicketRequest
import app.ticket.request.DeleteFileRequest
import app.ticket.request.DeleteMessageRequest
import app.ticket.request.EditMessageRequest
import app.ticket.request.ReopenTicketRequest
import app.ticket.request.ReopenTicketRequestSerializer
import app.ticket.request.SendRatingTicketRequest
import app.ticket.request.TicketCommentRequest
import app.ticket.request.TicketFromReviewMetaData
import app.ticket.request.TicketFromReviewRequest
import helpdesk.response.CheckAllowedData
import helpdesk.response.CreateTicketCategoryResponse
import helpdesk.response.CreateTicketDataResponse
import helpdesk.response.SupportChatResponse
import helpdesk.response.toDomainSupportChat
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import java.util.concurrent.atomic.AtomicReference

// The help-desk calls of LazyClients (a Java class): suspend functions over its ApiConfig, each one
// of HelpdeskEndpoints through the program's HTTP client (ApiConfig.callEnvelope). A call answers
// SuccessResult(data of the envelope) or a Failure, as the request runners (ResponseParser,
// executeRequest) take them.

/** Page of the user's tickets starting at [offset]; null where the call fails. */
suspend fun LazyClients.fetchTicketsPaged(offset: Int): SupportTicket? {
    // Run as the request runners run a call: a thrown error is a failure too.
    val result = ResponseParser.networkResultThrows({
        helpDeskCall(HelpdeskEndpoints.getTickets(), null, Unit.serializer(), SupportTicket.serializer(), query = mapOf("offset" to offset.toString()))
    })
    return (result as? SuccessResult)?.value as SupportTicket?
}

/** The first page of the events of the ticket [ticketId]: SuccessResult(SupportChat, each event's details by its kind) or a Failure. */
suspend fun LazyClients.fetchTicketEvents(ticketId: Long): Any {
    val result = helpDeskCall(HelpdeskEndpoints.ticketEvents, null, Unit.serializer(), SupportChatResponse.serializer(),
        query = mapOf("ticket_id" to ticketId.toString(), "offset" to "0"))
    return (result as? SuccessResult)?.let { SuccessResult((it.value as SupportChatResponse).toDomainSupportChat()) } ?: result
}

// The categories the last fetch gave, read back where a later fetch fails (loadSavedCategories).
private val savedCategories = AtomicReference<List<CategoryItem>?>(null)

/**
 * The help desk's ticket categories with their subcategories and themes (GET
 * helpdesk-api/public/v2/categories): SuccessResult(List<CategoryItem>) or a Failure; a fetched list is
 * saved for [loadSavedCategories].
 */
suspend fun LazyClients.loadCategories(): Any {
    val result = helpDeskCall(HelpdeskEndpoints.getCategories(), null, Unit.serializer(), CreateTicketDataResponse.serializer())
    val page = (result as? SuccessResult)?.value as? CreateTicketDataResponse ?: return result
    val categories = page.data.map { it.toCategoryItem() }
    savedCategories.set(categories)
    return SuccessResult(categories)
}

/** The categories the last successful [loadCategories] gave: SuccessResult(List<CategoryItem>), or a Failure before any. */
suspend fun LazyClients.loadSavedCategories(): Any =
    savedCategories.get()?.let { SuccessResult(it) } ?: Failure(HelpdeskEndpoints.getCategories().path, "no saved categories")

// A category of the help desk's answer as the form shows it (missing lists empty).
private fun CreateTicketCategoryResponse.toCategoryItem() = CategoryItem(slug, category, deprecated,
    subcategories.map { sub -> SubcategoryItem(sub.slug, sub.deprecated, sub.subcategory, sub.placeholder, sub.themes.orEmpty().map { SubcategoryTheme(it.slug, it.name) }) },
    isGroupAlias, groupAlias.orEmpty(), creationBlocked.orEmpty())

/**
 * Whether the user may create a ticket of this [category], [subcategory] and [theme] now (GET
 * helpdesk-api/public/v2/tickets/creation-check): SuccessResult(TicketAllowed), with the ticket that
 * blocks it where one does, or a Failure.
 */
suspend fun LazyClients.checkTicketCreation(category: String, subcategory: String, theme: String?): Any {
    val result = helpDeskCall(HelpdeskEndpoints.getCreationCheck(), null, Unit.serializer(), CheckAllowedData.serializer(),
        query = listOfNotNull("category" to category, "subcategory" to subcategory, theme?.let { "theme" to it }).toMap())
    val data = (result as? SuccessResult)?.value as? CheckAllowedData ?: return result
    return SuccessResult(TicketAllowed(data.isAllowed, data.blockingTicketId))
}

/** Adds the user's [message] to the chat of the ticket [ticketId]. */
suspend fun LazyClients.createTicketComment(message: String, ticketId: Long): Any? =
    helpDeskCall(HelpdeskEndpoints.getCreateTicketComment(), TicketCommentRequest(message, ticketId),
        TicketCommentRequest.serializer(), Unit.serializer())

/** Replaces the text of the user's comment [commentId] in the chat of the ticket [ticketId] with [message]. */
suspend fun LazyClients.editTicketComment(message: String, commentId: String, ticketId: Long): Any? =
    helpDeskCall(HelpdeskEndpoints.getEditTicketComment(), EditMessageRequest(message, commentId, ticketId),
        EditMessageRequest.serializer(), Unit.serializer())

/** Deletes the user's comment [commentId] from the chat of the ticket [ticketId]. */
suspend fun LazyClients.deleteTicketComment(commentId: String, ticketId: Long): Any? =
    helpDeskCall(HelpdeskEndpoints.getDeleteTicketComment(), DeleteMessageRequest(commentId, ticketId),
        DeleteMessageRequest.serializer(), Unit.serializer())

/** Deletes the user's attached file at [filePath] from the chat of the ticket [ticketId]. */
suspend fun LazyClients.deleteTicketAttachment(filePath: String, ticketId: Long): Any? =
    helpDeskCall(HelpdeskEndpoints.getDeleteTicketAttachment(), DeleteFileRequest(filePath, ticketId),
        DeleteFileRequest.serializer(), Unit.serializer())

/** Confirms that the done ticket [ticketId] is solved, with the user's rating and comment. */
suspend fun LazyClients.submitRating(ticketId: Long, rating: Int, comment: String): Any? =
    helpDeskCall(HelpdeskEndpoints.getConfirmTicketDone(), SendRatingTicketRequest(ticketId, rating, comment),
        SendRatingTicketRequest.serializer(), Unit.serializer())

/** Rates the completed ticket [ticketId] (or rates it again), with the user's comment. */
suspend fun LazyClients.updateRating(ticketId: Long, rating: Int, comment: String): Any? =
    helpDeskCall(HelpdeskEndpoints.getRateTicket(), SendRatingTicketRequest(ticketId, rating, comment),
        SendRatingTicketRequest.serializer(), Unit.serializer())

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

/**
 * A new ticket of the chosen category, subcategory and theme with the user's message, the attached
 * file and, for a ticket about a task, the task's attributes.
 */
suspend fun LazyClients.createTicket(category: String, subcategory: String, theme: String?, message: String,
        attachment: AttachmentRequest?, attributes: AttributesRequest?): Any? =
    helpDeskCall(HelpdeskEndpoints.getCreateTicketV2(), CreateTicketRequest(category, subcategory, theme, message, attachment, attributes),
        CreateTicketRequest.serializer(), Unit.serializer())

/** Sends the user's pre-chat [message], before a ticket exists (body: the message only). */
suspend fun LazyClients.createPreChatMessage(message: String): Any? =
    helpDeskCall(HelpdeskEndpoints.getCreatePreChatMessage(), CreateMessageRequest(message),
        CreateMessageRequest.serializer(), Unit.serializer())

private suspend fun <B, A> LazyClients.helpDeskCall(endpoint: ApiRequest, body: B?, bodySerializer: KSerializer<B>, answer: KSerializer<A>, extraHeaders: Map<String, String> = emptyMap(), query: Map<String, String> = emptyMap()): Any {
    val result = client.callEnvelope(endpoint, client.getCommonBaseUrl(), body, bodySerializer, answer, extraHeaders, query)
    return result as? Failure ?: SuccessResult(result ?: Unit)
}
