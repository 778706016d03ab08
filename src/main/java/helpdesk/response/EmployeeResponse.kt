/*
 * A minimal employee record with a required umId and optional names, used by
 * SupportTicketItemResponse for assignments.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmployeeResponse(
    @SerialName("um_id") val umId: String,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null
)
