/*
 * Decoded office: id, address, coordinates read through a custom serializer, and a lock flag.
 */
package app.vehiclesearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OfficeResponse(
    val id: Long? = null,
    val address: String? = null,
    val coordinates: @Serializable(with = CoordinatesOfficeResponseSerializer::class) CoordinatesOfficeResponse? = null,
    @SerialName("pup_lock")
    val pupLock: Boolean = false,
)
