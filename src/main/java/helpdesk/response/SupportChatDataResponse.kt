package helpdesk.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * details stays raw JSON so the matching variant can be chosen from kind afterwards.
 */
@Serializable
data class SupportChatDataResponse(
    val kind: String,
    val createdAt: String,
    val createdBy: String,
    val details: JsonElement,
    val category: String? = null,
    val supportChatIssuerResponse: SupportChatIssuerResponse,
)
