/*
 * Suspending wrapper that forwards to the view model's onDismissBottomSheet and adds no logic.
 */
package ru.wb.quatalio.domain.screens.mapTask

suspend fun TaskMainViewModel.dismissBottomSheet() {
    onDismissBottomSheet()
}
