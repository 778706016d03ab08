package app.checkout.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be missing when decoding.
 */
@Serializable
data class PupWorkSchedule(
    val weekDays: List<String>? = null,
    val additionalData: String? = null
)
