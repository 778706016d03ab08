package app.pelrarel.response

import app.domain2.PrileriaStatus
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an empty object still deserializes.
 */
@Serializable
data class CreateTripResponse(
    val id: Long? = null,
    val tripId: Long? = null,
    val tripPrefix: String? = null,
    val status: PrileriaStatus? = null
)
