/*
 * Immutable state for the reserve queue screen. Every field has a default, so the no-argument
 * constructor gives CONTENT mode, no route, empty texts, no progress indicators or sheets, queue
 * place 0 and ReserveStatus.NONE.
 */
package reserve.queue

import app.core.coroutines.ViewState
import app.label.ActionType2
import app.locale2.TextTranslations
import app.courier.model.ReserveStatus
import route.RouteInfo
import route.ScreenMode

data class BrivoDexViewState(
    val screenMode: ScreenMode = ScreenMode.CONTENT,
    val routeNum: String? = null,
    val time: String = "",
    val timeHint: TextTranslations =
        ActionType2.Empty,
    val isPreReserved: Boolean = false,
    val isInQueue: Boolean = false,
    val inQueuePlace: Int = 0,
    val isReserve: Boolean = false,
    val cancelButtonTitle: TextTranslations = ActionType2.Empty,
    val cancelButtonProgress: Boolean = false,
    val isShowReserveGateButton: Boolean = false,
    val reserveGateButtonProgress: Boolean = false,
    val isShowRejectTaskBS: Boolean = false,
    val isShowRouteInfoBS: RouteInfo? = null,
    val reserveStatus: ReserveStatus = ReserveStatus.NONE,
) : ViewState
