/*
 * Adapts a per-item key function into an index-based key lookup by reading items at that index.
 */
package ru.wb.quatalio.ui.screens.balance

import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem

private class SupplierBalanceBidsKey(
    private val key: (item: BalanceItem) -> Any,
    private val items: List<BalanceItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
