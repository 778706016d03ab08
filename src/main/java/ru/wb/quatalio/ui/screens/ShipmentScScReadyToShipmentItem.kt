/*
 * Adapts ReadyToShipment into a lazy-list item object that holds both the view state and a view
 * model for the rendered content.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc.ShipmentScScViewState

internal class ShipmentScScReadyToShipmentItem(
    private val state: ShipmentScScViewState,
    private val viewModel: ViewModelContract<*>
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        with(item) {
            ReadyToShipment(state, viewModel)
        }
    }
}
