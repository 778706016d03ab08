/*
 * Immutable snapshot of the reserve request screen, replaced via copy by ReserveRequestViewModel.
 */
package app.reserve2

import app.core.coroutines.ViewState
import route.RouteInfo
import route.ScreenMode

data class ReserveRequestViewState(
    val screenMode: ScreenMode,
    val shipmentId: Int?,
    val routeNumber: String?,
    val leftTimeTimer: Long,
    val fullTimeTimer: Long?,
    val officeId: Long,
    val officeAddress: String,
    val gate: String?,
    val tareCount: Int,
    val isProgress: Boolean = false,
    val showCancelButton: Boolean = false,
    val isCancelProgress: Boolean = false,
    val isShowRejectTaskBS: Boolean = false,
    val isShowRouteInfoBS: RouteInfo? = null,
) : ViewState {

    /**
     * False for null and 0, so 0L means no timer. A value of 300 gives true.
     */
    val hasFullTimeTimer: Boolean get() = fullTimeTimer != null && fullTimeTimer != 0L

}
