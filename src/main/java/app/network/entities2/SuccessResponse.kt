package app.network.entities2

import kotlinx.serialization.Serializable

/**
 * Nullable flag, so a missing key yields null, distinct from false.
 */
@Serializable
data class SuccessResponse(
    val success: Boolean? = null
)
