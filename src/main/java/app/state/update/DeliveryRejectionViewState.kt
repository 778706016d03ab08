/*
 * Screen state for the rejection view, starting with no selections, loading off and empty lists.
 */
package app.state.update

import app.core.coroutines.ViewState
import app.delivery6.ReturnAction
import app.cart.model.IssuanceRejectReason

data class DeliveryRejectionViewState(
    val routeId: String? = null,
    val orderId: String? = null,
    val selectedReason: IssuanceRejectReason? = null,
    val selectedReturnStatus: ReturnAction? = null,
    val isActiveButton: Boolean = false,
    val isLoading: Boolean = false,
    val code: String = "",
    val hasReturns: Boolean = false,
    val hasDelivery: Boolean = false,
    val reasons: List<IssuanceRejectReason> = emptyList(),
    val returnReasons: List<ReturnAction> = emptyList(),
    val isCodeNeeded: Boolean = false
) : ViewState
