package app.dto

import kotlinx.serialization.Serializable

/**
 * Only transferBoxId has no default, so decoding fails without it.
 */
@Serializable
data class PrefetchBoxResponse(
    val transferBoxId: Long,
    val acceptDt: String? = null,
    val itemType: Int? = null
)
