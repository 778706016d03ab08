/*
 * Renders the delivery card header as a lazy list item and turns its info click into an
 * OnClickInfo intent for the view model.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.delivery_staff_driver.DeliveryStaffDriverViewIntent
import ru.wb.quatalio.domain.screens.delivery_staff_driver.DeliveryStaffDriverViewState

private class DeliveryCardHeaderItem(
    private val viewModel: ViewModelContract<DeliveryStaffDriverViewState>?
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // With a null view model the click is ignored by the safe call.
        DeliveryCardHeader(
            onClickInfo = {
                viewModel?.pushIntent(DeliveryStaffDriverViewIntent.OnClickInfo)
            }
        )
    }
}
