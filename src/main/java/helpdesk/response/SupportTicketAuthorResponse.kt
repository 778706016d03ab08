/*
 * Author of a ticket in list responses; unlike AuthorChatResponse every field, umId included, is
 * optional, and freelancerId is an Int, not a Long.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportTicketAuthorResponse(
    @SerialName("um_id") val umId: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    val phone: String? = null,
    @SerialName("freelancer_id") val freelancerId: Int? = null,
)
