package app.feedback2

import app.core.coroutines.ViewState
import app.cart.model.DeliveryConfirmation

data class SelectionCallStatusViewState(
    val selectedStatus: DeliveryConfirmation? = null,
    val routeId: String? = null,
    val orderId: String? = null,
    val isLoading: Boolean = false,
    val isActiveButton: Boolean = false,
    val statuses: List<DeliveryConfirmation> = listOf(),
    val isLoadingButton: Boolean = false,
    val returnStatuses: List<DeliveryConfirmation> = listOf(),
    val isOnlyReturn: Boolean = false,
    val isOnlyDelivery: Boolean = false,
    val isFinal: Boolean = false,
    val TSPPStatiseList: List<DeliveryConfirmation> = listOf(),
    val commentText: String = "",
    val isAutoReturn: Boolean = false,
    // The call status screen's subtitle (DeliveryScreens.CallStatusCard). The store knows no call
    // details and sets none, so the screen shows no subtitle (guess).
    val callInfo: String? = null,
) : ViewState {

    // isFinal is printed right after isOnlyDelivery, without a label of its own.
    override fun toString(): String =
        "SelectionCallStatusViewState(selectedStatus=$selectedStatus, routeId=$routeId, orderId=$orderId" +
            ", isLoading=$isLoading, isActiveButton=$isActiveButton, statuses=$statuses" +
            ", isLoadingButton=$isLoadingButton, returnStatuses=$returnStatuses" +
            ", isOnlyReturn=$isOnlyReturn, isOnlyDelivery=$isOnlyDelivery$isFinal" +
            ", TSPPStatiseList=$TSPPStatiseList, commentText=$commentText, isAutoReturn=$isAutoReturn)"
}
