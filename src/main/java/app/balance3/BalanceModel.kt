package app.balance3

/**
 * Snapshot of a balance: the overall sum plus its bids and prileria details; lists may be empty.
 */
data class BalanceModel(
    val balanceSum: Double,
    val bids: List<BalanceBid>,
    val details: List<BalanceDetail>
)
