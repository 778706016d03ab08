/*
 * Serializable record of a support ticket author's identity, contact phone and freelancer id.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class SupportTicketAuthor(
    val umId: String,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val freelancerId: Int,
)
