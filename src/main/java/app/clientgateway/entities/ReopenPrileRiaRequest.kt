package app.clientgateway.entities

import kotlinx.serialization.Serializable

/**
 * Request body for reopening a way sheet; both fields are required when decoding.
 */
@Serializable
data class ReopenPrileRiaRequest(
    val prileRiaId: Long,
    val comment: String
)
