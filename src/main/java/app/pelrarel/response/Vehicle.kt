package app.pelrarel.response

import kotlinx.serialization.Serializable

/**
 * Every field is optional; type and vehicleOffice are nested id/name pairs.
 */
@Serializable
data class Vehicle(
    val id: Int? = null,
    val numberPlate: String? = null,
    val type: NamedEntity? = null,
    val vehicleOffice: NamedEntity? = null,
)
