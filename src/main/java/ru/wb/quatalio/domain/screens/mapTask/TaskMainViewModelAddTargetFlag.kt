package ru.wb.quatalio.domain.screens.mapTask

/**
 * The flag maps straight onto bottomSheetProgress, and other state fields are copied unchanged.
 */
internal suspend fun TaskMainViewModel.addTargetFlag(enabled: Boolean) = updateState { it.copy(bottomSheetProgress = enabled) }
