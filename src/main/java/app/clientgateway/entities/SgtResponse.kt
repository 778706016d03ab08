package app.clientgateway.entities

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode without failing.
 */
@Serializable
data class SgtResponse(
    val date: String? = null,
    val status: String? = null,
    val cargoType: String? = null
)
