/*
 * Request body carrying only the required refresh token, keyed as refresh_token.
 */
package app.auth5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefreshRequest(
    @SerialName("refresh_token") val refreshToken: String
)
