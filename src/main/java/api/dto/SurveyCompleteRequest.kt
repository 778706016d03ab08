/*
 * Serializable body for completing a survey; signed_date text and version are both required, with
 * no defaults.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SurveyCompleteRequest(
    @SerialName("signed_date") val signedDate: String,
    val version: Int
)
