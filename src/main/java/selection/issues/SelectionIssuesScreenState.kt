package selection.issues

import app.cart.model.DeliveryConfirmation
import app.core.coroutines.ViewState

/**
 * The courier's issues screen state, in the order its model and SelectionIssuesFlowCoroutine
 * build it: the chosen issue, the order and point, whether the product defect and arbitration
 * parts show, the defect types offered, the delivery date text, whether the result is sent
 * directly, and whether the point is a TSPP.
 */
data class SelectionIssuesScreenState(
    val issue: DeliveryConfirmation?,
    val orderId: String?,
    val pointId: String?,
    val isShowProductDefect: Boolean,
    val isArbitration: Boolean,
    val availableDefectTypes: List<DeliveryConfirmation>,
    val deliveryDate: String,
    val directResult: Boolean,
    val isTspp: Boolean,
    // The deliver-later and confirm buttons' progress (DeliveryScreens.WillDeliverLaterSection,
    // ConfirmDeliveryLaterBlock). The model keeps no loading flag and sets none (guess).
    val isLoading: Boolean = false,
    // Read-only issues screen (DeliveryScreens.IssuesCard): the model and its route know no such
    // mode and set none, so the screen stays editable (guess).
    val isReadOnly: Boolean = false,
) : ViewState {
    // Confirm is enabled once an issue is chosen; the model's ConfirmClicked does nothing without one.
    val isConfirmEnabled: Boolean get() = issue != null
}
