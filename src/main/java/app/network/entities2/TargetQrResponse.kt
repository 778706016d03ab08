package app.network.entities2

import kotlinx.serialization.Serializable

/**
 * qr is null when the key is missing.
 */
@Serializable
data class TargetQrResponse(
    val qr: String? = null
)
