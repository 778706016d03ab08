package api.dto

import kotlinx.serialization.Serializable

/**
 * Every token field is nullable; callers must check accessToken before use because decoding never
 * guarantees it.
 */
@Serializable
data class MergeTokenFullResponse(
    val accessToken: String? = null,
    val tokenType: String? = null,
    val expiresIn: Long? = null
)
