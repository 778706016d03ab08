package ru.wb.quatalio.ui.screens.balance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.domain.screens.balance.supplier.SupplierBalanceViewIntent
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.screens.base.ViewModelContract

private class SupplierBalanceBidItem(
    private val bid: BalanceItem.Bid,
    private val viewModel: ViewModelContract<ViewIntent>?
) : Function3<LazyItemScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        p3: Int
    ) {
        // With a null viewModel, both callbacks do nothing, so the card renders but clicks push no
        // intent.
        BidCard(
            bid = bid,
            onClickShowAll = {
                viewModel?.pushIntent(SupplierBalanceViewIntent.OnClickShowAllBids)
            },
            onClickBidItem = { index ->
                viewModel?.pushIntent(SupplierBalanceViewIntent.OnClickBid(index))
            }
        )
    }
}
