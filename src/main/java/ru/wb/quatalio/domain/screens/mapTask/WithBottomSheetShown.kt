/*
 * Returns a copy of the state with isBottomSheetVisible true and every other field kept.
 */
package ru.wb.quatalio.domain.screens.mapTask

fun TaskMainViewState.withBottomSheetShown(): TaskMainViewState {
    return copy(isBottomSheetVisible = true)
}
