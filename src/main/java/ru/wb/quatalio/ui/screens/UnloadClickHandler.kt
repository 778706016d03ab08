/*
 * Adapts the view model into an office-id callback: each call pushes an OnClickUnload intent
 * carrying that id, and nothing happens when the view model is null.
 */
package ru.wb.quatalio.ui.screens

import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.delivery_staff_driver.DeliveryStaffDriverViewIntent
import ru.wb.quatalio.domain.screens.delivery_staff_driver.DeliveryStaffDriverViewState

internal class UnloadClickHandler(
    private val viewModel: ViewModelContract<DeliveryStaffDriverViewState>?
) : (Int) -> Unit {
    override fun invoke(officeId: Int) {
        viewModel?.pushIntent(DeliveryStaffDriverViewIntent.OnClickUnload(officeId))
    }
}
