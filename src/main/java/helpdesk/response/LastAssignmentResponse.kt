/*
 * Records who made the last assignment and when, keeping assigned_at as an unparsed string.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * um_id, assigned_at and assigned_by must be present, while a missing first_name or last_name
 * defaults to null.
 */
@Serializable
data class LastAssignmentResponse(
    @SerialName("um_id") val umId: String,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("assigned_at") val assignedAt: String,
    @SerialName("assigned_by") val assignedBy: String,
)
