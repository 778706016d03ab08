/*
 * Shows the shipment timer as a lazy-list item, reading its text and title from the view state
 * captured at construction.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc.ShipmentScScViewState
import ru.wb.quatalio.ui.components.text.TextTimer

internal class ShipmentScScTimerItem(
    private val state: ShipmentScScViewState
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        with(item) {
            TextTimer(
                timerText = state.timer,
                title = state.timerTitle,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
