/*
 * Orders adapter items by whether they have a scan date, casting each T to
 * ItemBoxShipmentReturnModel.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment

import ru.wb.quatalio._base.interactors.entity.ItemBoxShipmentReturnModel

// Items without a scan date come first
class UpdateAdapterScanDateComparator<T> : Comparator<T>
{
    override fun compare(o1: T, o2: T): Int
    {
        // false sorts before true, so a null scanDate ranks first; items in the same group compare
        // equal, and items of another type throw at the cast.
        return compareValues((o1 as ItemBoxShipmentReturnModel).scanDate != null, (o2 as ItemBoxShipmentReturnModel).scanDate != null)
    }
}
