package app.dto

import kotlinx.serialization.Serializable

/**
 * officeId is a String here, unlike the Long used in other DTOs.
 */
@Serializable
data class PrefetchBoxesResponse(
    val officeId: String? = null,
    val tares: List<PrefetchBoxResponse>? = null
)
