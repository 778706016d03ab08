/*
 * Maps an index to the non-null key of the office at that position in the list.
 */
package ru.wb.quatalio.ui.screens.scanBoxes.shipment

import ru.wb.quatalio.domain.screens.scanBoxes.shipmentRegular.OfficeWithBoxes

class ItemKeyAt(
    private val key: ((OfficeWithBoxes) -> Any),
    private val items: List<OfficeWithBoxes>
) : ((Int) -> Any) {
    override fun invoke(index: Int) = key(items[index])
}
