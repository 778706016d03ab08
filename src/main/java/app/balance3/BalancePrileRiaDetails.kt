package app.balance3

/**
 * Full prileria view. openDt is a String while closeDt is a Long, so the two dates need different
 * parsing.
 */
data class BalancePrileRiaDetails(
    val driverId: Int,
    val driverName: String,
    val routeCarId: Int,
    val routeCarName: String,
    val openDt: String?,
    val closeDt: Long?,
    val srcOfficeId: Int,
    val freelancerId: Int,
    val totalPrice: Double,
    val vehicleName: String,
    val countShk: Int,
    val points: List<BalancePrileRiaPoint>
)
