/*
 * Serializable envelope whose single data field is read by toLatestEvreTro.
 */
package app.pelrarel.response

import kotlinx.serialization.Serializable

@Serializable
data class GetLatestEvreTroResponse(
    val data: LatestEvreTroResponse
)
