/*
 * Immutable task detail screen state, replaced through copy when screen mode or round-trip sheet
 * visibility changes.
 */
package app.coroutines6

import app.core.coroutines.ViewState
import app.model.RouteType
import app.model.TaskDetail
import app.map.model.WBMapViewState

data class TaskDetailViewState(
    val screenMode: ScreenMode,
    val taskDetail: TaskDetail,
    val taskDetailType: RouteType,
    val mapViewState: WBMapViewState,
    val showRoundTripInfoBS: Boolean,
) : ViewState
