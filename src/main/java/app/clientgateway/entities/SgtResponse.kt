package app.clientgateway.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode without failing.
 */
@Serializable
data class SgtResponse(
    val date: String? = null,
    val status: String? = null,
    @SerialName("cargo_type") val cargoType: String? = null
)
