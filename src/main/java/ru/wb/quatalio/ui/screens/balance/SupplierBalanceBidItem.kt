/*
 * Draws one bid card as a lazy list item and turns the card's clicks into view intents pushed to
 * the view model.
 */
package ru.wb.quatalio.ui.screens.balance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.domain.screens.balance.supplier.SupplierBalanceViewIntent
import ru.wb.quatalio.domain.screens.base.ViewModelContract

private class SupplierBalanceBidItem(
    private val bid: BalanceItem.Bid,
    private val viewModel: ViewModelContract<*>?
) {

    // The compiler's Function3 form (item scope, composer, changed flags) as Compose source.
    @Composable
    operator fun LazyItemScope.invoke() {
        // Both callbacks do nothing when viewModel is null; a tap on a bid passes the tapped index
        // on inside OnClickBid.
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
