/*
 * Renders one balance list row according to the kind of BalanceItem at the given index: date
 * dividers, bid cards and item separators each get their own composable, and any other kind draws
 * nothing. Clicking a bid card pushes an OnClickBid intent, carrying the value the card's callback
 * supplies, to the view model.
 */
package ru.wb.quatalio.ui.screens.balance

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.domain.screens.balance.supplierBids.SupplierBalanceBidsViewIntent
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.ui.components.WBHorizontalSeparator
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * viewModel may be null; in that case bid cards still render, but clicking them has no effect.
 */
private class SupplierBalanceBidsItemContent(
    private val items: List<BalanceItem>,
    private val viewModel: ViewModelContract<*>?
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        when (item) {
            is BalanceItem.DateDivider -> {
                DateDivider(item.date)
            }

            is BalanceItem.Bid -> {
                BidInfoCard(bid = item) {
                    viewModel?.pushIntent(SupplierBalanceBidsViewIntent.OnClickBid(it))
                }
            }

            is BalanceItem.ItemDivider -> {
                WBHorizontalSeparator(
                    modifier = Modifier.padding(horizontal = WBDimensions.offset16),
                    color = LocalWBColors.current.separator.default
                )
            }

            else -> {
            }
        }
    }
}
