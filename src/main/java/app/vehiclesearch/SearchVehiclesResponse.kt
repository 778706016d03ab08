package app.vehiclesearch

import kotlinx.serialization.Serializable

/**
 * All fields are nullable with null defaults, so partial vehicle records decode without error.
 */
@Serializable
data class SearchVehiclesResponse(
    val id: Long? = null,
    val numberPlate: String? = null,
    val type: Type? = null,
    val brandName: String? = null,
    val vin: String? = null,
    val name: String? = null,
    val capacity: Long? = null,
    val bodyVolume: Long? = null,
    val isAvailable: Boolean? = null,
    val isBlocked: Boolean? = null,
    val reason: String? = null,
)
