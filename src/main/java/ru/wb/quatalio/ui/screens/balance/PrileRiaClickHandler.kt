package ru.wb.quatalio.ui.screens.balance

import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.domain.screens.balance.supplierBid.SupplierBalanceBidViewIntent
import ru.wb.quatalio.domain.screens.base.ViewModelContract

/**
 * Click handler for a way sheet card; the intent is built from the item itself.
 */
internal fun prileRiaClickHandler(
    viewModel: ViewModelContract<*>?,
    item: BalanceItem,
): (Long, String) -> Unit = { _, _ ->
    viewModel?.pushIntent(
        SupplierBalanceBidViewIntent.OnClickPrileRia(
            (item as BalanceItem.Detail).id,
            item.type
        )
    )
}
