/*
 * Decodes the reply to a trip creation; every field defaults to null, so any of the four keys may
 * be missing.
 */
package app.pelrarel.response

import app.domain2.PrileriaStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateTripResponse(
    val id: Long? = null,
    @SerialName("trip_id")
    val tripId: Long? = null,
    @SerialName("trip_prefix")
    val tripPrefix: String? = null,
    val status: PrileriaStatus? = null
)
