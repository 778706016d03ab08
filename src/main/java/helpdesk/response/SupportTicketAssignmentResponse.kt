package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a partial or empty assignment object still decodes.
 */
@Serializable
public data class SupportTicketAssignmentResponse(
    public val umId: String? = null,
    public val firstName: String? = null,
    public val lastName: String? = null,
    public val assignedAt: String? = null,
    public val assignedBy: String? = null,
) {
    public companion object
}
