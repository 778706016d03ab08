/*
 * Request body requiring both tokens, encoded under the snake_case keys refresh_token and
 * access_token.
 */
package app.auth5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LogoutRequest(
    @SerialName("refresh_token") val refreshToken: String,
    @SerialName("access_token") val accessToken: String
)
