/*
 * A key function that returns null for any argument.
 */
package ru.wb.quatalio.ui.screens.scanBoxes.shipment

object NullItemKey : ((Any?) -> Nothing?) {
    /**
     * Nothing? lets it fill any nullable-result slot.
     */
    override fun invoke(item: Any?) = null
}
