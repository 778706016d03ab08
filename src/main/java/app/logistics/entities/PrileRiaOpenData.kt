/*
 * Vehicle, route and towed-vehicle ids, plus optional second driver and auto-start flag.
 */
package app.logistics.entities

data class PrileRiaOpenData(
    val vehicleId: Int,
    val routeId: Long,
    val zentaDorId: Int,
    val towedVehicleId: Int,
    val secondDriverFreelancerId: Long?,
    val stateAutoStart: Boolean? = null
)
