/*
 * Produces a copy of the state with every selected gate filter cleared.
 */
package ru.wb.quatalio.domain.screens.mapTask

internal fun resetFilterUpdate(state: TaskMainViewState): TaskMainViewState = state.copy(filters = emptyList())
