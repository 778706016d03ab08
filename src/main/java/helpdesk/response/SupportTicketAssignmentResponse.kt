/*
 * Describes who a support ticket is assigned to and by whom; every field defaults to null, so any
 * missing key decodes without error.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SupportTicketAssignmentResponse(
    @SerialName("um_id") public val umId: String? = null,
    @SerialName("first_name") public val firstName: String? = null,
    @SerialName("last_name") public val lastName: String? = null,
    @SerialName("assigned_at") public val assignedAt: String? = null,
    @SerialName("assigned_by") public val assignedBy: String? = null,
) {
    public companion object
}
