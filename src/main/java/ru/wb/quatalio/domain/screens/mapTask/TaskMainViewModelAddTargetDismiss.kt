/*
 * Delegates straight to onDismissBottomSheet and makes no state changes of its own.
 */
package ru.wb.quatalio.domain.screens.mapTask

internal suspend fun TaskMainViewModel.addTargetDismiss() {
    onDismissBottomSheet()
}
