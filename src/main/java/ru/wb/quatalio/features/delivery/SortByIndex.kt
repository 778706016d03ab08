/*
 * Selector that returns an item's index as its sort key, in the form compareBy-style helpers
 * accept.
 */
package ru.wb.quatalio.features.delivery

import ru.wb.quatalio.features.delivery.entity.ItemDetailModelExt

internal object SortByIndex : (ItemDetailModelExt) -> Comparable<*> {

    override fun invoke(item: ItemDetailModelExt): Comparable<*> {
        return item.index
    }
}
