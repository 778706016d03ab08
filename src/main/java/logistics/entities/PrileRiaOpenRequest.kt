package logistics.entities

import gt.Serializable

/**
 * Vehicle, route and fuel card are required; towedVehicleId must be passed, even as null.
 */
@Serializable
data class PrileRiaOpenRequest (
    val vehicleId: Int,
    val routeId: Long,
    val zentaDorId: Int,
    val towedVehicleId: Int?,
    val secondDriverFreelancerId: Long?= null,
    val stateAutoStart: String?= null,
)
