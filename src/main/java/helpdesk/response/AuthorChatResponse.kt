/*
 * Describes the author of a support chat comment, decoded from JSON whose snake_case keys are
 * mapped by @SerialName.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only umId is required; absent names, phone or freelancer id decode as null.
 */
@Serializable
data class AuthorChatResponse(
    @SerialName("um_id") val umId: String,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    val phone: String? = null,
    @SerialName("freelancer_id") val freelancerId: Long? = null,
)
