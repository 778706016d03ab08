/*
 * Sets isBottomSheetVisible to false through updateState and copies the rest of the state
 * unchanged.
 */
package ru.wb.quatalio.domain.screens.mapTask

suspend fun TaskMainViewModel.hideBottomSheet() {
    updateState { it.copy(isBottomSheetVisible = false) }
}
