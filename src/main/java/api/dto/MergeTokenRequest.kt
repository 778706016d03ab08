/*
 * Request body of a phone and a token serialized as authv3_token.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MergeTokenRequest(
    val phone: String,
    @SerialName("authv3_token") val token: String,
)
