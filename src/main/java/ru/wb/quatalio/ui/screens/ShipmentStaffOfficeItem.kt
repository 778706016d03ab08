/*
 * Renders one staff office row for a lazy list, passing the office's address and icon to
 * OfficeItem.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.wb.quatalio.domain.screens.shipment_staff_driver.ShipmentStaffOffice

class ShipmentStaffOfficeItem(
    private val items: List<Any>
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Every entry reached here must be a ShipmentStaffOffice, or the cast throws.
        val item = items[index] as ShipmentStaffOffice
        OfficeItem(address = item.address, icon = item.icon)
    }
}
