package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * The assignment list has no default, so its key is required even when its value is null;
 * timestamps are plain strings.
 */
@Serializable
data class SupportTicketItemResponse(
    val id: Long,
    val category: String? = null,
    val subcategory: String? = null,
    val firstMessage: String,
    val status: String? = null,
    val author: SupportTicketAuthorResponse? = null,
    val tags: List<String>? = null,
    val createdBy: String,
    val supportTicketAssignmentResponse: List<EmployeeResponse>?,
    val isRated: Boolean? = null,
    val readByEmployeeAt: String,
    val readByUserAt: String,
    val createdAt: String,
    val updatedAt: String
)
