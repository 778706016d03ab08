/*
 * Immutable bid record held in BalanceModel's bids list; createDt may be null, so a bid can lack a
 * creation time.
 */
package app.balance3

data class BalanceBid(
    val ropId: Int,
    val createDt: Long?,
    val approvedPrice: Double,
    val ropStatusName: String,
    val supplierName: String
)
