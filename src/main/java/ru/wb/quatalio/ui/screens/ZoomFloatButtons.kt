/*
 * Renders the right-side map buttons from the live view state and current padding. Zoom clicks
 * become zoom-in and zoom-out intents pushed to the view model.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import ru.wb.quatalio.domain.screens.mapTask.MapTaskViewIntent
import ru.wb.quatalio.domain.screens.mapTask.TaskMainViewModel
import ru.wb.quatalio.domain.screens.mapTask.TaskMainViewState

class ZoomFloatButtons(
    private val visibleAreaPadding: MutableIntState,
    private val viewModel: TaskMainViewModel,
    private val viewState: State<TaskMainViewState>,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // isGpsEnabled is true only when userLocation is non-null, so an unknown location shows
        // GPS as off.
        RightMapFloatButtons(
            scope = scope,
            isGpsEnabled = viewState.value.userLocation != null,
            visibleAreaPadding = visibleAreaPadding.intValue,
            onZoomPlusClick = { viewModel.pushIntent(MapTaskViewIntent.OnZoomPlusClick) },
            onZoomMinusClick = { viewModel.pushIntent(MapTaskViewIntent.OnZoomMinusClick) },
            onMyLocationClick = {},
        )
    }
}
