package app.auth5

import kotlinx.serialization.Serializable

/**
 * Both tokens are required; decoding fails if either key is absent.
 */
@Serializable
data class LogoutRequest(
    val refreshToken: String,
    val accessToken: String
)
