/*
 * Builds lazy-list item content lambdas for the warehouse shipment screen from one view state: the
 * timer, the title, the warehouse block and one row per office. Each factory captures the state it
 * is given, so the lambdas must be rebuilt to show a newer state.
 */
package ru.wb.quatalio.ui.screens.shipment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.shipment.fromWarehouse.ShipmentWarehouseViewState
import ru.wb.quatalio.ui.components.text.TextTimer
import ru.wb.quatalio.ui.screens.shipment.components.TextTaskDescription

internal fun timerListItem(state: ShipmentWarehouseViewState): (@Composable LazyItemScope.() -> Unit) = {
    TextTimer(
        time = state.timer,
        description = state.timerTitle,
        modifier = Modifier.fillMaxWidth(),
    )
}

internal fun titleListItem(state: ShipmentWarehouseViewState): (@Composable LazyItemScope.() -> Unit) = {
    TextTaskDescription(text = state.title)
}

internal fun warehouseListItem(
    state: ShipmentWarehouseViewState,
    viewModel: ViewModelContract<*>,
): (@Composable LazyItemScope.() -> Unit) = {
    WarehouseItem(state = state, viewModel = viewModel)
}

/**
 * The index comes from the list's indexed items call and must stay below the size of showOffices,
 * or the lookup throws.
 */
internal fun officeListItem(state: ShipmentWarehouseViewState): (@Composable LazyItemScope.(Int) -> Unit) = { index ->
    OfficeItem(state.showOffices[index])
}
