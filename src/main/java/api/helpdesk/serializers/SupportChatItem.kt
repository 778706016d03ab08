/*
 * One chat entry: creation time and creator as strings, details typed as SupportChatDetails, and
 * issuer.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class SupportChatItem(
    val createdAt: String,
    val createdBy: String,
    val details: SupportChatDetails,
    val supportChatIssuer: SupportChatIssuer
)
