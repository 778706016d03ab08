/*
 * Renders the left-side map buttons from the current view state and wires up their clicks. The
 * back button shows whenever the navigation state is not the start state. The list button shows
 * only for the Offices state. A list click expands the bottom sheet in the held coroutine scope
 * and moves focus to the requester after that launch finishes. A back click pushes a back intent
 * to the view model.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.screens.mapTask.MapTaskViewIntent
import ru.wb.quatalio.domain.screens.mapTask.NavMapState
import ru.wb.quatalio.domain.screens.mapTask.TaskMainViewModel
import ru.wb.quatalio.domain.screens.mapTask.TaskMainViewState
import ru.wb.quatalio.domain.screens.mapTask.startNavigateMapState

@OptIn(ExperimentalMaterial3Api::class)
class LeftFloatButtons(
    private val visibleAreaPadding: MutableIntState,
    private val viewModel: TaskMainViewModel,
    private val viewState: State<TaskMainViewState>,
    private val scope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState,
    private val focusRequester: FocusRequester,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Inside invoke, the scope parameter is the BoxScope, so the click handler uses this.scope
        // to reach the CoroutineScope field.
        LeftMapFloatButtons(
            scope = scope,
            visibleAreaPadding = visibleAreaPadding.intValue,
            isShowBackButton = viewState.value.navState != startNavigateMapState,
            isShowListButton = viewState.value.navState is NavMapState.Offices,
            onClickList = {
                this.scope.launch { scaffoldState.bottomSheetState.expand() }.invokeOnCompletion {
                    // invokeOnCompletion runs once the expand job ends, whether it completes or is
                    // cancelled, so focus is requested only after the sheet stops animating.
                    focusRequester.requestFocus()
                }
            },
            onClickBack = { viewModel.pushIntent(MapTaskViewIntent.OnClickBack) },
        )
    }
}
