package app.balance3

/**
 * One stop on a prileria, carrying its own boxes. Deleted or excess points stay in the list behind
 * their flags, so totals must check them; checkDt, dateTo and closeDt may be null.
 */
data class BalancePrileRiaPoint(
    val wseboId: Int,
    val officeId: Int,
    val officeName: String,
    val ttnId: Int,
    val checkDt: Long?,
    val dateTo: Long?,
    val isExcess: Boolean,
    val isDeleted: Boolean,
    val shippingId: Int,
    val price: Double,
    val sequence: Int,
    val closeDt: Long?,
    val latitude: Double,
    val longitude: Double,
    val countryId: Int,
    val sumOffice: Double,
    val sumBonus: Double,
    val fineSum: Double,
    val normTime: Int,
    val avgTime: Int,
    val boxes: List<BalancePrileRiaPointBox>
)
