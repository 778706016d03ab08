/*
 * Lazy list slot that shows the office selector for the warehouse held in the current Offices
 * navigation state.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.wb.quatalio.domain.screens.mapTask.NavMapState
import ru.wb.quatalio.domain.screens.mapTask.TaskMainViewState

class WarehouseOfficesItem(private val state: TaskMainViewState) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The cast requires navState to be NavMapState.Offices; any other state throws
        // ClassCastException when this item composes.
        WarehouseSelectOffices(
            (state.navState as NavMapState.Offices).warehouse,
            state.taskType,
        )
    }
}
