/*
 * Delegates straight to onDismissBottomSheet, just as addTargetDismiss does, with no extra state
 * changes.
 */
package ru.wb.quatalio.domain.screens.mapTask

internal suspend fun TaskMainViewModel.changeTargetDismiss() {
    onDismissBottomSheet()
}
