/*
 * Serializable response with an optional source and a required nested MergeTokenFullResponse
 * token.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class MergeTokenResponse(
    val source: String? = null,
    val token: MergeTokenFullResponse,
)
