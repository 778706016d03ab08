/*
 * Groups a vehicle's fuel level, photo object keys and check answers into one creation input.
 */
package app.delivery.domain

data class CreateEvreTroVehicleDomain(
    val vehicleId: Long,
    val fuelRemaining: Int?,
    val allPhotosObjectKeys: List<String>,
    val checks: ArrayList<CreateEvreTroCheckDomain>,
)
