package app.auth5

import kotlinx.serialization.Serializable

/**
 * The only field has no default, so a missing refreshToken fails decoding.
 */
@Serializable
data class RefreshRequest(
    val refreshToken: String
)
