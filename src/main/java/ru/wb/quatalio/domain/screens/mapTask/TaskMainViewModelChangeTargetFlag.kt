package ru.wb.quatalio.domain.screens.mapTask

/**
 * This sets bottomSheetProgress to the given flag and copies the rest of the state.
 */
internal suspend fun TaskMainViewModel.changeTargetFlag(enabled: Boolean) = updateState { it.copy(bottomSheetProgress = enabled) }
