/*
 * Decodes a token response with snake_case keys; every field defaults to null, so a missing key
 * decodes to null rather than failing.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MergeTokenFullResponse(
    @SerialName("access_token") val accessToken: String? = null,
    @SerialName("token_type") val tokenType: String? = null,
    @SerialName("expires_in") val expiresIn: Long? = null
)
