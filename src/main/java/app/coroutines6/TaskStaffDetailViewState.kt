/*
 * Immutable screen state. The ViewModel replaces it through copy and changes only the screen mode,
 * the map's user location and the take-progress flag.
 */
package app.coroutines6

import app.core.coroutines.ViewState
import app.map.model.WBMapViewState
import app.model.RouteType
import app.model.TaskDetail

data class TaskStaffDetailViewState(
    val screenMode: ScreenMode,
    val taskDetail: TaskDetail,
    val taskDetailType: RouteType,
    val mapViewState: WBMapViewState,
    val showRoundTripInfoBS: Boolean,
    val isAcceptProgress: Boolean
) : ViewState
