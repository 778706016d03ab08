/*
 * Turns a per-office content-type function into an index-based lookup over a fixed office list.
 */
package ru.wb.quatalio.ui.screens.scanBoxes.shipment

import ru.wb.quatalio.domain.screens.scanBoxes.shipmentRegular.OfficeWithBoxes

class ItemContentTypeAt(
    private val contentType: ((OfficeWithBoxes) -> Any?),
    private val items: List<OfficeWithBoxes>
) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws IndexOutOfBoundsException.
        return contentType(items[index])
    }
}
