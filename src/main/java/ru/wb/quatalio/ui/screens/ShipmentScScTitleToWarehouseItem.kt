/*
 * Adapts TitleToWarehouse into an object that a lazy list can invoke as one item's content,
 * passing the captured view state through unchanged.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc.ShipmentScScViewState

internal class ShipmentScScTitleToWarehouseItem(
    private val state: ShipmentScScViewState
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        with(item) {
            TitleToWarehouse(state)
        }
    }
}
