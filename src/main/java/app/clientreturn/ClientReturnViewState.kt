/*
 * Immutable screen state that ClientReturnViewModel replaces through copy on each data change;
 * items fill the list and listState picks its mode.
 */
package app.clientreturn

import app.core.coroutines.ViewState
import app.items.DisplayMode
import app.cart.model.RoutePackage
import ui.state2.ReturnItemViewState

data class ClientReturnViewState(
    val routeId: String?,
    val orderId: String?,
    val items: List<ReturnItemViewState>,
    val selectedItemsCount: Int,
    val listState: DisplayMode,
    val isActiveCheckBox: Boolean,
    val returnPackage : List<RoutePackage>,
    val rejectedReturnPackage : List<RoutePackage>,
) : ViewState
