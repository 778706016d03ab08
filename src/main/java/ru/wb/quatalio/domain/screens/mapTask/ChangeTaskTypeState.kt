/*
 * Sets the screen state's task type through updateState, copying every other field unchanged.
 */
package ru.wb.quatalio.domain.screens.mapTask

import ru.wb.quatalio.domain.entities.model.TaskType

suspend fun TaskMainViewModel.changeTaskTypeState(newTaskType: TaskType) {
    updateState { it.copy(taskType = newTaskType) }
}
