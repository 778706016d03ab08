/*
 * Serializable record of a chat issuer's umId together with first and last name.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class SupportChatIssuer(
    val umId: String,
    val firstName: String,
    val lastName: String
)
