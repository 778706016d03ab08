/*
 * Decodes one support chat entry, keeping details as a raw JsonElement rather than a typed object
 * and mapping the issuer key to supportChatIssuerResponse.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Only category may be absent and then defaults to null; kind, created_at, created_by, details and
 * issuer are required.
 */
@Serializable
data class SupportChatDataResponse(
    val kind: String,
    @SerialName("created_at") val createdAt: String,
    @SerialName("created_by") val createdBy: String,
    val details: JsonElement,
    val category: String? = null,
    @SerialName("issuer") val supportChatIssuerResponse: SupportChatIssuerResponse,
)
