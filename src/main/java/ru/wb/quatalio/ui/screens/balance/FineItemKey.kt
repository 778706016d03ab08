/*
 * Builds a lazy-list row key from an index and the item stored at it.
 */
package ru.wb.quatalio.ui.screens.balance

import ru.wb.quatalio.domain.screens.balance.supplierDetail.DetailParam

internal class FineItemKey(
    private val key: (index: Int, item: DetailParam) -> Any,
    private val items: List<DetailParam>
) : Function1<Int, Any> {
    /**
     * Indexes outside items throw.
     */
    override fun invoke(index: Int): Any =
        key(index, items[index])
}
