/*
 * Wraps the centred map button as a callable object. Each call reads the current padding and the
 * reset-filter flag from the view state, and a click becomes a reset-filter intent on the view
 * model.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import ru.wb.quatalio.domain.screens.mapTask.MapTaskViewIntent
import ru.wb.quatalio.domain.screens.mapTask.TaskMainViewModel
import ru.wb.quatalio.domain.screens.mapTask.TaskMainViewState

class CenterResetButton(
    private val visibleAreaPadding: MutableIntState,
    private val viewModel: TaskMainViewModel,
    private val viewState: State<TaskMainViewState>,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Reading intValue and viewState.value here subscribes this call to both states, so a
        // padding or flag change recomposes the button.
        CenterMapButton(
            scope,
            visibleAreaPadding.intValue,
            isShowResetFilterButton = viewState.value.isShowResetFilterButton,
            onClickResetFilter = { viewModel.pushIntent(MapTaskViewIntent.OnClickResetFilter) },
        )
    }
}
