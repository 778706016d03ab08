/*
 * Wraps an optional survey link payload; a missing data key decodes to null.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class SurveyLinkResponse(
    val data: SurveyLinkResponseData? = null,
)
