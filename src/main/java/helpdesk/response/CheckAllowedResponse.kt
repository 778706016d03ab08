/*
 * Decodes a required success flag and a required CheckAllowedData payload.
 */
package helpdesk.response

import kotlinx.serialization.Serializable

@Serializable
data class CheckAllowedResponse(
    val success: Boolean,
    val data: CheckAllowedData,
)
