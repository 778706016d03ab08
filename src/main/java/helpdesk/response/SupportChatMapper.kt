package helpdesk.response

import api.helpdesk.serializers.AuthorChat
import api.helpdesk.serializers.Employee
import api.helpdesk.serializers.EventAssignedDetails
import api.helpdesk.serializers.EventAttachmentCreatedDetails
import api.helpdesk.serializers.EventAttachmentDeletedDetails
import api.helpdesk.serializers.EventCommentCreatedDetails
import api.helpdesk.serializers.EventCommentDeletedDetails
import api.helpdesk.serializers.EventCommentEditedDetails
import api.helpdesk.serializers.EventCompletedDetails
import api.helpdesk.serializers.EventCreatedDetails
import api.helpdesk.serializers.EventDetailsClosed
import api.helpdesk.serializers.EventReopenedDetails
import api.helpdesk.serializers.GenericDetails
import api.helpdesk.serializers.LastAssignment
import api.helpdesk.serializers.Owner
import api.helpdesk.serializers.SupportChat
import api.helpdesk.serializers.SupportChatDetails
import api.helpdesk.serializers.SupportChatIssuer
import api.helpdesk.serializers.SupportChatItem
import kotlinx.serialization.json.Json

// The page of a ticket's events as the chat reads it: TagMapper's toDomainSupportChat (out of the
// build: it maps to a domain package no file of the tree holds) pointed at the response classes
// of the build and the api.helpdesk.serializers model the chat rows are built from.

// Fields the details classes do not declare are skipped, so the server may add fields.
private val json = Json {
	ignoreUnknownKeys = true
	isLenient = true
}

/**
 * Builds the paged chat history: each event's raw details decoded by its kind into its details
 * response and converted, paired with its issuer; kinds the chat does not show stay raw.
 */
internal val toDomainSupportChat: SupportChatResponse.() -> SupportChat = {
	SupportChat(
		data = data.map {
			val details: SupportChatDetails = when (it.kind) {
				"ticket-created" -> json.decodeFromJsonElement(EventCreatedDetailsResponse.serializer(), it.details).let { d ->
					EventCreatedDetails(d.category, d.subcategory, d.message, d.ticketId, d.author.toChatAuthor())
				}
				"ticket-assigned" -> json.decodeFromJsonElement(EventAssignedDetailsResponse.serializer(), it.details).let { d ->
					EventAssignedDetails(d.category, d.assignee, Employee(d.employee.umId, d.employee.firstName ?: "", d.employee.lastName ?: ""), d.ticketId,
						d.lastAssignmentResponse.let { a -> LastAssignment(a?.umId ?: "", a?.firstName ?: "", a?.lastName ?: "", a?.assignedAt ?: "", a?.assignedBy ?: "") })
				}
				"ticket-comment-created" -> json.decodeFromJsonElement(EventCommentCreatedDetailsResponse.serializer(), it.details).let { d ->
					EventCommentCreatedDetails(d.category, d.message, d.commentId, d.ticketId, d.author.toChatAuthor())
				}
				"ticket-comment-edited" -> json.decodeFromJsonElement(EventCommentEditedDetailsResponse.serializer(), it.details).let { d ->
					EventCommentEditedDetails(d.category, d.commentId, d.message, d.ticketId)
				}
				"ticket-comment-deleted" -> json.decodeFromJsonElement(EventCommentDeletedDetailsResponse.serializer(), it.details).let { d ->
					EventCommentDeletedDetails(d.category, d.commentId, d.ticketId)
				}
				"ticket-attachment-created" -> json.decodeFromJsonElement(EventAttachmentCreatedDetailsResponse.serializer(), it.details).let { d ->
					EventAttachmentCreatedDetails(d.expiresAt, d.category, d.fileName, d.filePath, d.contentType, d.ticketId, d.fileSize,
						Owner(d.owner.umId, d.owner.firstName ?: "", d.owner.lastName ?: ""))
				}
				"ticket-attachment-deleted" -> json.decodeFromJsonElement(EventAttachmentDeletedDetailsResponse.serializer(), it.details).let { d ->
					EventAttachmentDeletedDetails(d.filePath, d.category, d.ticketId)
				}
				"ticket-closed" -> json.decodeFromJsonElement(EventDetailsClosedResponse.serializer(), it.details).let { d ->
					EventDetailsClosed(d.category, d.ticketId)
				}
				"ticket-completed" -> json.decodeFromJsonElement(EventCompletedDetailsResponse.serializer(), it.details).let { d ->
					EventCompletedDetails(d.category, d.ticketId, d.autocompleted, d.ticketStatus)
				}
				"ticket-reopened" -> json.decodeFromJsonElement(EventReopenedDetailsResponse.serializer(), it.details).let { d ->
					EventReopenedDetails(d.category, d.ticketId, d.employee ?: "")
				}
				else -> GenericDetails(it.details)
			}
			SupportChatItem(
				createdAt = it.createdAt,
				createdBy = it.createdBy,
				details = details,
				supportChatIssuer = it.supportChatIssuerResponse.let { i -> SupportChatIssuer(i.umId, i.firstName ?: "", i.lastName ?: "") },
			)
		},
		offset = offset,
		count = count,
		total = total,
	)
}

/** Missing names and phone become empty strings, a missing freelancer id 0. */
internal fun AuthorChatResponse.toChatAuthor(): AuthorChat =
	AuthorChat(umId, firstName ?: "", lastName ?: "", phone ?: "", freelancerId ?: 0L)
