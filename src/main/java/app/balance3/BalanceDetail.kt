package app.balance3

/**
 * Per-prileria balance line. Both dates may be null, and totalPrice too, unlike the other non-null
 * sums.
 */
data class BalanceDetail(
    val prileRiaId: Long,
    val prileRiaOpenDt: Long?,
    val prileRiaCloseDt: Long?,
    val prileRiaType: MovementType,
    val driverName: String,
    val sumPrice: Double,
    val sumFine: Double,
    val sumFineBack: Double,
    val totalPrice: Double?,
    val sumBonus: Double,
    val sumOffice: Double,
    val routeCarId: Int,
    val routeCarName: String,
    val canReopen: Boolean,
)
