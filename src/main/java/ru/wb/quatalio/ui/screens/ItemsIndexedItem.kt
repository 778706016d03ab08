/*
 * Renders one office from items as a card, wiring its Im-here, top-up and unload clicks to
 * handlers that push intents to the view model.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.delivery_staff_driver.DeliveryOffice
import ru.wb.quatalio.domain.screens.delivery_staff_driver.DeliveryStaffDriverViewState

private class ItemsIndexedItem(
    private val items: List<*>,
    private val state: DeliveryStaffDriverViewState,
    private val viewModel: ViewModelContract<DeliveryStaffDriverViewState>?
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws if the entry is not a DeliveryOffice.
        val office = items[index] as DeliveryOffice
        // The divider counts state.offices, not items: with three offices, indices 0 and 1 get one
        // and index 2 does not.
        DeliveryOfficeCard(
            officeId = office.id,
            name = office.name,
            state = office.state,
            showDivider = state.offices.size > 1 && index < (state.offices.size - 1),
            onImHereClick = ImHereClickHandler(viewModel),
            onTopUpClick = TopUpClickHandler(viewModel),
            onUnloadClick = UnloadClickHandler(viewModel)
        )
    }
}
