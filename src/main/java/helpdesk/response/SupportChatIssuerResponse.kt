/*
 * Same field layout as OwnerResponse: a required um_id plus optional first_name and last_name that
 * fall back to null.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportChatIssuerResponse(
    @SerialName("um_id") val umId: String,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
)
