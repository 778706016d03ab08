package app.network.entities2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key must be present to decode.
 */
@Serializable
data class AttachmentRequest (
    @SerialName("fileName") val fileName: String,
    @SerialName("contentType") val contentType: String,
    @SerialName("payload") val payload: String
)
