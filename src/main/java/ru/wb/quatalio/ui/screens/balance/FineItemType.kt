/*
 * Returns null as the content type for every valid index of items.
 */
package ru.wb.quatalio.ui.screens.balance

import ru.wb.quatalio.domain.screens.balance.supplierDetail.DetailParam

internal class FineItemType(private val items: List<DetailParam>) : Function1<Int, Any?> {
    // Items carry no content type.
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws.
        items[index]
        return null
    }
}
