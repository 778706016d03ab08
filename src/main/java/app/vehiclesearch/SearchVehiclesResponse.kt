/*
 * Decoded vehicle from a search result; every field may be absent and then reads as null.
 */
package app.vehiclesearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Booleans are nullable, so a missing availability or block flag differs from false.
 */
@Serializable
data class SearchVehiclesResponse(
    val id: Long? = null,
    @SerialName("number_plate") val numberPlate: String? = null,
    val type: Type? = null,
    @SerialName("brand_name") val brandName: String? = null,
    val vin: String? = null,
    val name: String? = null,
    val capacity: Long? = null,
    @SerialName("body_volume") val bodyVolume: Long? = null,
    @SerialName("is_available") val isAvailable: Boolean? = null,
    @SerialName("is_blocked") val isBlocked: Boolean? = null,
    val reason: String? = null,
)
