/*
 * Serializable schedule read from the JSON keys weekdays and additional_data; both fields are
 * optional and default to null.
 */
package app.checkout.model

import app.network.entities2.WeekDay
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PupWorkSchedule(
    @SerialName("weekdays") val weekDays: List<WeekDay>? = null,
    @SerialName("additional_data") val additionalData: String? = null
)
