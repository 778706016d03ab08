/*
 * Delegates straight to onDismissBottomSheet and changes no state of its own.
 */
package ru.wb.quatalio.domain.screens.mapTask

internal suspend fun TaskMainViewModel.dismissTargetSheet() = onDismissBottomSheet()
