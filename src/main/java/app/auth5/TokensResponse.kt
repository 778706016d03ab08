package app.auth5

import kotlinx.serialization.Serializable

/**
 * All fields nullable with null defaults; callers must handle absent tokens or expiry.
 */
@Serializable
data class TokensResponse(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val tokenType: String? = null,
    val expiresIn: Long? = null
)
