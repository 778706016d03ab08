package app.balance3

/**
 * Payment row for one prileria; open and close times are nullable, so either may be missing.
 */
data class BalancePayment(
    val driverName: String,
    val fineSum: Double,
    val freelancerId: Int,
    val planMileage: Int,
    val srcOfficeName: String,
    val totalPrice: Double,
    val prileRiaId: Long,
    val openDt: Long?,
    val closeDt: Long?
)
