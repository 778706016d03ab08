package api.dto

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both must be present when decoding.
 */
@Serializable
data class MergeTokenRequest(
    val phone: String,
    val token: String,
)
