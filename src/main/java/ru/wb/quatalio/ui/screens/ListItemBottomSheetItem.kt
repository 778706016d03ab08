/*
 * Adapts one office entry to a lazy list slot, passing the stored screen state's task type, the
 * item and the view model to the bottom sheet row.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.mapTask.OfficeItem
import ru.wb.quatalio.domain.screens.mapTask.TaskMainViewState

class ListItemBottomSheetItem(
    private val state: TaskMainViewState,
    private val item: OfficeItem,
    private val viewModel: ViewModelContract<*>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ListItemBottomSheet(state.taskType, item, viewModel)
    }
}
