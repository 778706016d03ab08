/*
 * Describes one support ticket inside SupportTicketDataResponse, renaming several keys, so message
 * becomes firstMessage and assignments becomes supportTicketAssignmentResponse.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id, message, created_by and the four timestamp fields are required, and timestamps are kept as
 * strings, not parsed here; assignments is nullable but, unlike the other nullable fields, has no
 * default value.
 */
@Serializable
data class SupportTicketItemResponse(
    val id: Long,
    val category: String? = null,
    val subcategory: String? = null,
    @SerialName("message") val firstMessage: String,
    val status: String? = null,
    val author: SupportTicketAuthorResponse? = null,
    val tags: List<String>? = null,
    @SerialName("created_by") val createdBy: String,
    @SerialName("assignments") val supportTicketAssignmentResponse: List<EmployeeResponse>?,
    @SerialName("is_rated") val isRated: Boolean? = null,
    @SerialName("read_by_employee_at") val readByEmployeeAt: String,
    @SerialName("read_by_user_at") val readByUserAt: String,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String
)
