package api.dto

import kotlinx.serialization.Serializable

/**
 * Both code and title are required; decoding fails if either is absent.
 */
@Serializable
data class Reason(
    val code: String,
    val title: String,
)
