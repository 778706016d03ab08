/*
 * Turns an item-based contentType function into an index-based one by looking the item up in items
 * first.
 */
package ru.wb.quatalio.ui.screens.balance

import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem

private class SupplierBalanceBidsContentType(
    private val contentType: (item: BalanceItem) -> Any?,
    private val items: List<BalanceItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
