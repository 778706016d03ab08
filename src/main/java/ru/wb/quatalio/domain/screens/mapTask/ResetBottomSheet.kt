/*
 * Makes the same state change as hideBottomSheet: isBottomSheetVisible becomes false through
 * updateState.
 */
package ru.wb.quatalio.domain.screens.mapTask

suspend fun TaskMainViewModel.resetBottomSheet() {
    updateState { it.copy(isBottomSheetVisible = false) }
}
