/*
 * Serializable holder of one optional link string, which is null when the key is missing.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class SurveyLinkResponseData(
    val link: String? = null,
)
