package app.pelrarel.response

import kotlinx.serialization.Serializable

/**
 * data is nullable without a default, so the key must appear; meta may be omitted.
 */
@Serializable
data class GetViolationsDriversByShipmentResponse(
    val data: List<String>?,
    val meta: Meta2? = null
)
