/*
 * Supplies a sort key for office items by returning each item's sort value as a Comparable.
 */
package ru.wb.quatalio.features.shipment

import ru.wb.quatalio.features.shipment.entity.ItemOfficeModelExt

internal object ItemSortKey : (ItemOfficeModelExt) -> Comparable<*> {

    override fun invoke(item: ItemOfficeModelExt): Comparable<*> = item.sort
}
