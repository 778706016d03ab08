/*
 * Returns a copy of the state with newTaskType; it is the pure counterpart of changeTaskTypeState
 * and does not call updateState.
 */
package ru.wb.quatalio.domain.screens.mapTask

import ru.wb.quatalio.domain.entities.model.TaskType

fun TaskMainViewState.withTaskType(newTaskType: TaskType): TaskMainViewState {
    return copy(taskType = newTaskType)
}
