/*
 * Renders one office row for a lazy list by picking the office at the given index from the
 * captured view state.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc.ShipmentScScViewState

internal class ShipmentScScOfficeItem(
    private val state: ShipmentScScViewState,
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(items: LazyItemScope, index: Int) {
        with(items) {
            // The index must lie within state.offices, or this lookup throws.
            val office = state.offices[index]
            OfficeItem(office)
        }
    }
}
