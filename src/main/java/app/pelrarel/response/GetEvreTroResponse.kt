/*
 * Wraps a single EvreTroResponse object nested under the required JSON key data.
 */
package app.pelrarel.response

import kotlinx.serialization.Serializable

@Serializable
data class GetEvreTroResponse(
    val data: EvreTroResponse
)
