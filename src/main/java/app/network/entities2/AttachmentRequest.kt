/*
 * Holds one attachment for JSON serialization: its file name, content type and payload string.
 */
package app.network.entities2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttachmentRequest (
    @SerialName("filename") val fileName: String,
    @SerialName("content_type") val contentType: String,
    @SerialName("payload_b64") val payload: String
)
