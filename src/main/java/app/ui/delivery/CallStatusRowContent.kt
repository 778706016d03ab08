package app.ui.delivery

import androidx.compose.runtime.Composer
import app.cart.model.DeliveryConfirmation
import app.core.coroutines.BaseViewModel
import app.feedback2.SelectionCallStatusViewState
import app.ui.button.VehicleProgressIndicator

/**
 * The trailing slot of a call status row (DeliveryScreens' lists): the radio mark, on while the row's
 * status is the one the courier picked. The row itself takes the click (CallStatusClick), so the mark
 * has none. kind tells which list built it: 0 the returns, 1 the deliveries, 2 the issues.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class CallStatusRowContent(
    private val status: DeliveryConfirmation,
    private val state: SelectionCallStatusViewState,
    private val viewModel: BaseViewModel<*>,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) return composer.skipToGroupEnd()
        VehicleProgressIndicator.progressIndicator(status == state.selectedStatus, null, null, false, false, 0L, 0L, composer, 0, 126)
    }
}
