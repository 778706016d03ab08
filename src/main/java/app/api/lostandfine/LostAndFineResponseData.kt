/*
 * Wraps the decoded list of response items; a missing data key decodes to null.
 */
package app.api.lostandfine

import kotlinx.serialization.Serializable

@Serializable
data class LostAndFineResponseData(
    val data: List<LostAndFineResponseItem>? = null
)
