/*
 * Serializable assignment record: assignee umId and name, with assignedAt and assignedBy as
 * strings.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class LastAssignment(
    val umId: String,
    val firstName: String,
    val lastName: String,
    val assignedAt: String,
    val assignedBy: String
)
