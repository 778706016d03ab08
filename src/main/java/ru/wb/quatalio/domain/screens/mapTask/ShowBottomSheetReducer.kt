package ru.wb.quatalio.domain.screens.mapTask

/** Подставляем нужный BottomSheetContent и сбрасываем флаг `isSheetVisible`. */
internal fun showBottomSheetReducer(state: TaskMainViewState, content: BottomSheetContent): TaskMainViewState =
    state.copy(
        isSheetVisible = false,
        bottomSheetContent = content,
    )
