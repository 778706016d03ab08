/*
 * Carries one file for a ticket as three strings, each written under a snake_case JSON key.
 */
package app.ticket.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttachmentRequest(
    @SerialName("filename") val fileName: String,
    @SerialName("content_type") val contentType: String,
    @SerialName("payload_b64") val payload: String
)
