/*
 * Pairs a pickup point's optional weekly timetable with optional free-form additional schedule
 * text.
 */
package app.dto

import app.network.entities2.WeekResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PupWorkScheduleResponse(
	@SerialName("week") val week: WeekResponse? = null,
	@SerialName("additional_data") val additionalData: String? = null,
)
