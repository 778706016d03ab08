/*
 * Returns a copy of the state with isBottomSheetVisible false, without modifying the receiver.
 */
package ru.wb.quatalio.domain.screens.mapTask

fun TaskMainViewState.withBottomSheetHidden(): TaskMainViewState {
    return copy(isBottomSheetVisible = false)
}
