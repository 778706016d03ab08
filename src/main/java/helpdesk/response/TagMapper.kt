package helpdesk.response

import helpdesk.domain.*
import kotlinx.serialization.json.Json

// Converters from api response schemas to domain models
internal val toDomainTag: TagItemResponse.() -> TagCodes = {
	TagCodes(name = name ?: "", count = count ?: 0L)
}

internal val toDomainTagsResponse: TagsResponse.() -> Categories = {
	Categories(success = success, data = CategoriesData(items = data.items.map { tagItem -> tagItem.toDomainTagItem() }, offset = data.offset, count = data.count, total = data.total))
}

internal val toDomainTagsDataResponse: TagsDataResponse.() -> CategoriesData = {
	CategoriesData(items = this.items.map { tagItem -> tagItem.toDomainTagItem() }, offset = offset, count = count, total = total)
}

internal val toDomainTagItems: List<SingleTagItemResponse>.() -> List<CategoryItem> = {
	map { tagItem -> tagItem.toDomainTagItem() }
}

/**
 * Null availableRoles or manageRoles become empty lists. The subcategories list is read without a
 * null check, so the response type must guarantee it.
 */
internal val toDomainTagItem: SingleTagItemResponse.() -> CategoryItem = {
	CategoryItem(alias = alias,
	             availableRoles = availableRoles ?: emptyList(),
	             deprecated = deprecated,
	             isGroupAlias = isGroupAlias,
	             manageRoles = manageRoles ?: emptyList(),
	             name = name,
	             subcategories = subcategories.toDomainSubcategories())
}

internal val toDomainSubcategories: List<Subcategories>.() -> List<SubcategoryItem> = {
	map {
		SubcategoryItem(
			alias = it.alias,
			deprecated = it.deprecated,
			name = it.name,
			placeholder = it.placeholder,
			themes = it.themes?.map { theme -> SubcategoryTheme(alias = theme.alias, name = theme.name) } ?: emptyList()
		)
	}
}

internal val toDomainSubcategoriesItem: Subcategories.() -> SubcategoryItem = {
	SubcategoryItem(
		alias = alias,
		deprecated = deprecated,
		name = name,
		placeholder = placeholder,
		themes = themes?.map { theme -> SubcategoryTheme(alias = theme.alias, name = theme.name) } ?: emptyList()
	)
}

/**
 * A new Json instance is built on each call and shared by every item of that one response.
 */
internal val toDomainSupportChat: SupportChatDataResponse.() -> SupportChat = {
	// a fresh lenient parser is used for the event details of every response
	val json = Json {
		// Fields in a notification payload that the target details class does not declare are
		// skipped instead of failing the decode.
		ignoreUnknownKeys = true
		// Lenient mode lets the decoder accept loosely formatted values in the payload, such as
		// quoted numbers.
		isLenient = true
	}
	SupportChat(
		items = items.map {
			// The string type chooses the serializer for the raw notification JSON. An
			// unrecognised type is not decoded and is kept whole in GenericDetailsResponse. If a
			// recognised payload is missing a required field, decodeFromJsonElement throws, and
			// the whole chat conversion fails.
			val details: NotificationItemResponse = when (it.type) {
				"ticket-category-changed" -> json.decodeFromJsonElement(EventCategoryChangedDetailsResponse.serializer(), it.notification)
				"ticket-attachment-deleted" -> json.decodeFromJsonElement(EventAttachmentDeletedDetailsResponse.serializer(), it.notification)
				"ticket-set-done" -> json.decodeFromJsonElement(EventSetDoneDetailsResponse.serializer(), it.notification)
				"ticket-comment-edited" -> json.decodeFromJsonElement(EventCommentEditedDetailsResponse.serializer(), it.notification)
				"ticket-set-pending" -> json.decodeFromJsonElement(EventSetPendingDetailsResponse.serializer(), it.notification)
				"ticket-read" -> json.decodeFromJsonElement(EventReadDetailsResponse.serializer(), it.notification)
				"ticket-reopened" -> json.decodeFromJsonElement(EventReopenedDetailsResponse.serializer(), it.notification)
				"ticket-completed" -> json.decodeFromJsonElement(EventCompletedDetailsResponse.serializer(), it.notification)
				"ticket-assigned" -> json.decodeFromJsonElement(EventAssignedDetailsResponse.serializer(), it.notification)
				"ticket-rated" -> json.decodeFromJsonElement(EventRatedDetailsResponse.serializer(), it.notification)
				"ticket-comment-created" -> json.decodeFromJsonElement(EventCommentCreatedDetailsResponse.serializer(), it.notification)
				"ticket-created" -> json.decodeFromJsonElement(EventCreatedDetailsResponse.serializer(), it.notification)
				"ticket-comment-deleted" -> json.decodeFromJsonElement(EventCommentDeletedDetailsResponse.serializer(), it.notification)
				"ticket-attachment-created" -> json.decodeFromJsonElement(EventAttachmentCreatedDetailsResponse.serializer(), it.notification)
				"ticket-closed" -> json.decodeFromJsonElement(EventDetailsClosedResponse.serializer(), it.notification)
				else -> GenericDetailsResponse(it.notification)
			}
			SupportChatItem(
				alias = it.alias,
				title = it.title,
				notification = details.toDomainNotification(),
				issuer = it.issuer.toDomainSupportChatIssuer()
			)
		},
		offset = offset,
		count = count,
		total = total
	)
}

internal val toDomainNotification: NotificationItemResponse.() -> AbstractNotificationDetails = {
	when (this) {
		is EventCreatedDetailsResponse -> EventCreatedDetails(category, subcategory, message, ticketId, author.toChatAuthor())
		is EventCommentCreatedDetailsResponse -> EventCommentCreatedDetails(commentId, message, messageType, createdAt, author.toChatAuthor())
		is EventCommentDeletedDetailsResponse -> EventCommentDeletedDetails(commentId, deletedBy, deletedAt)
		is EventAttachmentCreatedDetailsResponse -> EventAttachmentCreatedDetails(fileId, name, url, contentType, commentId, size, createdAt, author.toUserModel())
		is EventAssignedDetailsResponse -> EventAssignedDetails(
			groupId,
			groupName,
			administrator.toDomainAdministrator(),
			assignedAt,
			AssigneeInfo(
				assignee?.umId ?: "",
				assignee?.firstName ?: "",
				assignee?.lastName ?: "",
				assignee?.phone ?: "",
				assignee?.position ?: ""
			)
		)
		is EventSetPendingDetailsResponse -> EventSetPendingDetails(reason, setPendingAt)
		is EventSetDoneDetailsResponse -> EventSetDoneDetails(userId, setDoneAt, isAutomatic, files)
		is EventCompletedDetailsResponse -> EventCompletedDetails(userId, completedAt, isAutomatic, reason)
		is EventReopenedDetailsResponse -> EventReopenedDetails(userId, reopenedAt, reason ?: "")
		is EventTimedDetailsResponse -> EventTimedDetails(userId, date)
		is EventCommentEditedDetailsResponse -> EventCommentEditedDetails(commentId, editedAt, oldMessage, newMessage)
		is EventCategoryChangedDetailsResponse -> EventCategoryChangedDetails(category, changedAt, subcategory, theme)
		is EventAttachmentDeletedDetailsResponse -> EventAttachmentDeletedDetails(fileId, deletedBy, deletedAt)
		is EventRatedDetailsResponse -> EventRatedDetails(rating, ratedAt ?: 0L, comment)
		is EventReadDetailsResponse -> EventReadDetails(userId, readAt)
		is EventDetailsClosedResponse -> EventDetailsClosed(userId, closedAt)
		is GenericDetailsResponse -> GenericDetails(data)
	}
}

/**
 * Only the name fields get defaults. umId is passed through as it is.
 */
internal val toDomainAdministrator: AdministratorResponse.() -> Administrator = {
	Administrator(
		umId = umId,
		firstName = firstName ?: "",
		lastName = lastName ?: ""
	)
}

internal val toDomainSupportChatIssuer: SupportChatIssuerResponse.() -> SupportChatIssuer = {
	SupportChatIssuer(umId = umId,
	                  firstName = firstName ?: "",
	                  lastName = lastName ?: "")
}

/**
 * A missing freelancerId becomes 0L, and a missing phone or name becomes "".
 */
internal val toChatAuthor: ChatAuthorResponse.() -> ChatAuthor = {
	ChatAuthor(umId = umId,
	           firstName = firstName ?: "",
	           lastName = lastName ?: "",
	           phone = phone ?: "",
	           freelancerId = freelancerId ?: 0L)
}

internal val toUserModel: UserModelResponse.() -> UserModel = {
	UserModel(umId = umId,
		firstName = firstName ?: "",
		lastName = lastName ?: "",
		)
}

internal val toDomainTicket: SupportTicketResponse.() -> SupportTicket = {
	SupportTicket(tickets = this.data.tickets.map { item -> item.toDomainTicketItem() }, offset = data.offset , count = data.count , total = data.total )
}

/**
 * Category and status strings are mapped to enums, with UNKNOWN for any unrecognised value. A null
 * author stays null, a null assignment list becomes empty, and a null isRated becomes false.
 */
internal val toDomainTicketItem: SupportTicketItemResponse.() -> SupportTicketItem = {
	SupportTicketItem(
		id = id,
		category = category.toDomainTicketCategory(),
		subcategory = subcategory,
		firstMessage = firstMessage,
		status = status.toDomainTicketStatus(),
		author = author?.toDomainTicketAuthor(),
		tags = tags,
		createdBy = createdBy,
		supportTicketAssignments = supportTicketAssignmentResponse?.map { assignment -> assignment.toDomainTicketAssignment() } ?: listOf(),
		isRated = isRated ?: false,
		readByEmployeeAt = readByEmployeeAt,
		readByUserAt= readByUserAt,
		createdAt = createdAt,
		updatedAt = updatedAt
	)
}

/**
 * A missing umId becomes 0 and a missing freelancerId becomes "". The other fields default to
 * empty strings.
 */
internal val toDomainTicketAuthor: SupportTicketAuthorResponse.() -> SupportTicketAuthor = {
	SupportTicketAuthor(
		umId = umId ?: 0,
		firstName = firstName ?: "",
		lastName = lastName ?: "",
		phone = phone ?: "",
		freelancerId = freelancerId ?: ""
	)
}

/**
 * Every missing field, assignedAt included, becomes an empty string, so callers cannot tell a
 * missing value from an empty one.
 */
internal val toDomainTicketAssignment: SupportTicketAssignmentResponse.() -> SupportTicketAssignment = {
	SupportTicketAssignment(
		umId = umId ?: "",
		firstName = firstName ?: "",
		lastName = lastName ?: "",
		assignedAt = assignedAt ?: "",
		assignedBy = assignedBy ?: ""
	)
}

/**
 * Matching is exact and case-sensitive, so "open" gives OPEN, while "Open", null or any other
 * string gives UNKNOWN.
 */
internal val toDomainTicketStatus: String?.() -> TicketStatus = {
	when (this) {
		"open" -> TicketStatus.OPEN
		"closed" -> TicketStatus.CLOSED
		"pending" -> TicketStatus.PENDING
		"assigned" -> TicketStatus.ASSIGNED
		"done" -> TicketStatus.DONE
		"completed" -> TicketStatus.COMPLETED
		else -> TicketStatus.UNKNOWN
	}
}

/**
 * Each wire value must match exactly. For example, "e-locks" gives E_LOCK, but "e-lock" or null
 * gives UNKNOWN.
 */
internal val toDomainTicketCategory: String?.() -> SupportTicketType = {
	when (this) {
		"courier-delivery" -> SupportTicketType.COURIER_DELIVERY
		"inter-warehouse" -> SupportTicketType.INTER_WAREHOUSE
		"mobile-app-review" -> SupportTicketType.MOBILE_APP_REVIEW
		"sgt" -> SupportTicketType.SGT
		"corruption"-> SupportTicketType.CORRUPTION
		"carriages" -> SupportTicketType.CARRIAGES
		"general-carriages" -> SupportTicketType.GENERAL_CARRIAGES
		"e-locks" -> SupportTicketType.E_LOCK
		"support-message"-> SupportTicketType.SUPPORT_MESSAGE
		"document-flow" -> SupportTicketType.DOCUMENT_FLOW
		"pup-code" -> SupportTicketType.PUP_CODE
		"access-request" -> SupportTicketType.ACCESS_REQUEST
		"last-mile"-> SupportTicketType.LAST_MILE
		else -> { SupportTicketType.UNKNOWN }
	}
}

/**
 * Only the inner data block is read, and any outer fields of the response are left out of the
 * result.
 */
internal val toDomainCheckAllowed: CheckAllowedResponse.() -> TicketAllowed = {
	TicketAllowed(
		isAllowed =  this.data.isAllowed,
		blockingTicketId = this.data.blockingTicketId
	)
}
