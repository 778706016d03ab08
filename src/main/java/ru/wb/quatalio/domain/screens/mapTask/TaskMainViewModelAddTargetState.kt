/*
 * Resets bottomSheetProgress to false and copies every other state field unchanged.
 */
package ru.wb.quatalio.domain.screens.mapTask

internal suspend fun TaskMainViewModel.addTargetState() = updateState { it.copy(bottomSheetProgress = false) }
