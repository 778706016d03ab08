/*
 * Nullable vehicle id and number plate, with type and office as NamedEntity values.
 */
package app.violation2

data class Vehicle(
    val id: Int?,
    val numberPlate: String?,
    val type: NamedEntity?,
    val vehicleOffice: NamedEntity?,
)
