/*
 * Clears only taskId, leaving the map, sheet and other fields as they were.
 */
package ru.wb.quatalio.domain.screens.mapTask

internal fun resetStateReducer(state: TaskMainViewState): TaskMainViewState = state.copy(
    taskId = null,
)
