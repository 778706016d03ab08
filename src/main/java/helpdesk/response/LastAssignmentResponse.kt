package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Fields without defaults are required; missing names decode to null, not failure.
 */
@Serializable
data class LastAssignmentResponse(
    val umId: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val assignedAt: String,
    val assignedBy: String,
)
