package ru.wb.quatalio.domain.screens.mapTask

/**
 * This sets bottomSheetProgress exactly as changeTargetFlag does.
 */
internal suspend fun TaskMainViewModel.changeTargetState(enabled: Boolean) = updateState { it.copy(bottomSheetProgress = enabled) }
