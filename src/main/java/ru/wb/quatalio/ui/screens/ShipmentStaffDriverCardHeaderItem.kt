/*
 * Renders the shipment card header as a lazy-list item, forwarding the warehouse address, the gate
 * and the gate timer from the captured view state.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.wb.quatalio.domain.screens.shipment_staff_driver.ShipmentStaffDriverViewState

internal class ShipmentStaffDriverCardHeaderItem(
    private val state: ShipmentStaffDriverViewState
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        with(item) {
            ShipmentCardHeader(
                warehouseAddress = state.warehouseAddress,
                gate = state.gate,
                gateTimer = state.gateTimer,
                isGateTimerWarning = state.isGateTimerWarning,
            )
        }
    }
}
