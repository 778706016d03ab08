package app.balance2

import kotlinx.serialization.Serializable

/**
 * Missing keys decode as null. points may be null, which is distinct from an empty list. countShk
 * is kept as sent and is never checked against the size of points.
 */
@Serializable
data class BalancePrileRiaDetailsResponse(
    val driverId: Int? = null,
    val driverName: String? = null,
    val routeCarId: Int? = null,
    val routeCarName: String? = null,
    val openDt: String? = null,
    val closeDt: String? = null,
    val srcOfficeId: Int? = null,
    val freelancerId: Int? = null,
    val totalPrice: Double? = null,
    val vehicleName: String? = null,
    val countShk: Int? = null,
    val points: List<BalancePrileRiaPointBoxResponse>? = null
)
