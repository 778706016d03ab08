package app.ticket.request

import kotlinx.serialization.Serializable

/**
 * Serialized body naming a file path within a given ticket.
 */
@Serializable
data class DeleteFileRequest(
    val filePath: String,
    val ticketID: Long
)
