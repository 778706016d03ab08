package app.cart.model

/**
 * Данные по транспортному средству.
 */
public data class Vehicle(
    public val id: String,
    public val status: AssignmentStatus,
    public val vehicleNumber: String? = null,
    public val vehicleType: VehicleType
)
