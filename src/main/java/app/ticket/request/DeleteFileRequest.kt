/*
 * Identifies a stored file by its path together with the numeric ID of its ticket.
 */
package app.ticket.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteFileRequest(
    @SerialName("file_path") val filePath: String,
    @SerialName("ticket_id") val ticketID: Long
)
