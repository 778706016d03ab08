package app.ticket.request

import kotlinx.serialization.Serializable

/**
 * Serialized body for one attachment; property names become JSON keys.
 */
@Serializable
data class AttachmentRequest(
    val fileName: String,
    val contentType: String,
    val payload: String
)
