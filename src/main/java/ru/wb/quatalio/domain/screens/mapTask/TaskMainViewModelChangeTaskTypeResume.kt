/*
 * Calls changeTaskType with null rather than with a specific type.
 */
package ru.wb.quatalio.domain.screens.mapTask

internal suspend fun TaskMainViewModel.changeTaskTypeResume() {
    changeTaskType(null)
}
