/*
 * Orders (distance, search item) pairs by ascending distance, so the entry matching the given
 * warehouse sorts ahead of entries with a positive distance.
 */
package app.departure

import app.cart.model.WarehouseItem
import app.items.SelectionTypeSearchItemViewState

// Compares (distance, item) pairs; the current warehouse counts as distance 0.
class WarehouseComparator(val warehouse: WarehouseItem?, val type: Int = 0) : Comparator<Any> {

    /**
     * Both arguments are cast to a Pair whose second value is a SelectionTypeSearchItemViewState,
     * so any other input throws ClassCastException. compareValues puts a null distance before
     * every number, zero included. The current warehouse at 500 against another at 200 compares 0
     * with 200 and comes first.
     */
    override fun compare(first1: Any?, first2: Any?): Int {
        return when (type) {
            0 -> compareValues(
                (first1 as Pair<*, *>).let { if ((it.second as SelectionTypeSearchItemViewState).id == warehouse?.warehouseItemId?.toString()) 0L else it.first as Long? },
                (first2 as Pair<*, *>).let { if ((it.second as SelectionTypeSearchItemViewState).id != warehouse?.warehouseItemId?.toString()) it.first as Long? else 0L },
            )

            else -> compareValues(
                (first1 as Pair<*, *>).let { if ((it.second as SelectionTypeSearchItemViewState).id == warehouse?.warehouseItemId?.toString()) 0L else it.first as Long? },
                (first2 as Pair<*, *>).let { if ((it.second as SelectionTypeSearchItemViewState).id != warehouse?.warehouseItemId?.toString()) it.first as Long? else 0L },
            )
        }
    }
}
