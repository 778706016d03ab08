/*
 * Survey status string and version number, each nullable and null by default.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class SurveyStatusResponseData(
    val status: String? = null,
    val version: Int? = null
)
