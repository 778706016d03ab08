package ru.wb.quatalio.ui.screens.balance

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.domain.screens.balance.supplierBid.SupplierBalanceBidViewIntent
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.ui.components.WBHorizontalSeparator
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * Renders the balance list item at the given index.
 */
@Suppress("FunctionName")
@Composable
internal fun LazyItemScope.BalanceItemContent(
    items: List<BalanceItem>,
    index: Int,
    viewModel: ViewModelContract<SupplierBalanceBidViewIntent>?,
) {
    // The when is exhaustive over the shown BalanceItem kinds, so adding a new kind fails to
    // compile until it gets a branch here. An index outside the items list throws. A null view
    // model leaves way sheet cards unclickable.
    when (val item = items[index]) {
        is BalanceItem.DateDivider -> DateDivider(item.date)
        is BalanceItem.Detail -> PrileRiaInfoCard(
            item = item,
            onClickPrileRia = prileRiaClickHandler(viewModel, item)
        )
        is BalanceItem.ItemDivider -> WBHorizontalSeparator(
            modifier = Modifier.padding(horizontal = WBDimensions.offset16),
            lineColor = LocalWBColors.current.separator.default
        )
    }
}
