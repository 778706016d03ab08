/*
 * Models the closed set of row kinds a balance list can hold, so a `when` over them can be
 * exhaustive.
 */
package ru.wb.quatalio.domain.screens.balance.entities

sealed class BalanceItem {

    data class DateDivider(
        val date: String,
    ) : BalanceItem()

    data object ItemDivider : BalanceItem()

    data class DetailHeader(
        val subtitle: String,
        val showAllButton: Boolean,
    ) : BalanceItem()

    data class Bid(
        val ropId: Int,
        val createDt: String,
        val approvedPrice: String,
    ) : BalanceItem()

    data class Detail(
        val id: Long,
        val sum: String,
        val type: String,
        val status: SupplierBalanceDetailState,
        val onClickPrileRia: ((Long, String) -> Unit)? = null,
    ) : BalanceItem()

}
