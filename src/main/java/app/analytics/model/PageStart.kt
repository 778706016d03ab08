package app.analytics.model

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both keys must be present when decoding, even if their value is
 * null.
 */
@Serializable
data class PageStart(
    val driverId: Long?,
    val updateDt: String?
)
