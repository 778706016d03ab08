package app.checkout.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be missing when decoding.
 */
@Serializable
data class PupWorkSchedule(
    @SerialName("weekdays") val weekDays: List<String>? = null,
    @SerialName("additional_data") val additionalData: String? = null
)
