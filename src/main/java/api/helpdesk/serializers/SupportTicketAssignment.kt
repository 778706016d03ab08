/*
 * Serializable assignment record with the same five string fields as LastAssignment.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class SupportTicketAssignment (
    val umId : String,
    val firstName : String,
    val lastName : String,
    val assignedAt : String,
    val assignedBy : String
)
