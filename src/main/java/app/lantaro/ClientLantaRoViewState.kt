/*
 * Immutable state for the return list screen, starting in LOADING with an empty list; the view
 * model here copies in only listState and list, so the other fields keep their defaults.
 */
package app.lantaro

import app.core.coroutines.ViewState
import app.delivery.ReturnPackage
import app.items.DisplayMode
import ui.state2.ReturnItemViewState

data class ClientLantaRoViewState(
    val routeNumber: Long = 0L,
    val orderNumber: Long = 0L,
    val list: List<ReturnItemViewState> = emptyList(),
    val isActive: Boolean = false,
    val listState: DisplayMode = DisplayMode.LOADING,
    val isFinishButtonLoading: Boolean = false,
    val returnPackage: List<ReturnPackage> = emptyList(),
    val isRejectAll: Boolean = false,
    val rejectedReturnPackage: List<ReturnPackage> = emptyList()
) : ViewState
