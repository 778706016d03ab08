/*
 * Serializable record of a chat author's umId, first and last name, phone and freelancerId.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class AuthorChat(
    val umId: String,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val freelancerId: Long
)
