package ru.wb.quatalio.ui.screens.balance

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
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
    viewModel: ViewModelContract<*>?,
) {
    // The bid's way sheet list shows dates, way sheets and dividers; other BalanceItem kinds (Bid,
    // DetailHeader) draw nothing here. An index outside the items list throws. A null view
    // model leaves way sheet cards unclickable.
    when (val item = items[index]) {
        is BalanceItem.DateDivider -> DateDivider(item.date)
        is BalanceItem.Detail -> PrileRiaInfoCard(
            detail = item,
            onClick = prileRiaClickHandler(viewModel, item)
        )
        is BalanceItem.ItemDivider -> WBHorizontalSeparator(
            modifier = Modifier.padding(horizontal = WBDimensions.offset16),
            color = LocalWBColors.current.separator.default
        )
        else -> Unit
    }
}
