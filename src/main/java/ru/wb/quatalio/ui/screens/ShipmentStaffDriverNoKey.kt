/*
 * A key function that ignores its item and always returns null.
 */
package ru.wb.quatalio.ui.screens

object ShipmentStaffDriverNoKey : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? = null
}
