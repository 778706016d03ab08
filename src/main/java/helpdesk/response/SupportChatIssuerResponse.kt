package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Same shape as OwnerResponse; only umId must be present.
 */
@Serializable
data class SupportChatIssuerResponse(
    val umId: String,
    val firstName: String? = null,
    val lastName: String? = null,
)
