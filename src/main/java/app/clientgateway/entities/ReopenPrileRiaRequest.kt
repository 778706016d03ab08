/*
 * Request body pairing a prileRiaId, serialized as prileria_id, with a required comment.
 */
package app.clientgateway.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReopenPrileRiaRequest(
    @SerialName("prileria_id") val prileRiaId: Long,
    val comment: String
)
