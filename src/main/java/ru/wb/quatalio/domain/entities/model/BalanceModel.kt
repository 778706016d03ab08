/*
 * Groups a balance sum with its lists of bids and BalanceDetail entries.
 */
package ru.wb.quatalio.domain.entities.model

data class BalanceModel(
    val balanceSum: Double,
    val bids: List<BalanceBid>,
    val details: List<BalanceDetail>
)
