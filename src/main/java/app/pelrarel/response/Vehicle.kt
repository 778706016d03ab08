/*
 * Serializable vehicle record that reads the snake_case keys number_plate and vehicle_office.
 * Every field is nullable and defaults to null.
 */
package app.pelrarel.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Vehicle(
    val id: Int? = null,
    @SerialName("number_plate") val numberPlate: String? = null,
    val type: NamedEntity? = null,
    @SerialName("vehicle_office") val vehicleOffice: NamedEntity? = null,
)
