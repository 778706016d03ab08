package ru.wb.quatalio.domain.screens.mapTask

/**
 * The flag maps straight onto isLoading, and other state fields are copied unchanged.
 */
internal suspend fun TaskMainViewModel.addTargetFlag(enabled: Boolean) = updateState { it.copy(bottomSheetProgress = enabled) }
