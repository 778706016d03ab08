/*
 * Envelope with an optional SurveyStatusResponseData under data, which is null when the key is
 * absent.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class SurveyStatusResponse(
    val data: SurveyStatusResponseData? = null,
)
