package ru.wb.quatalio.domain.screens.mapTask

/** Подставляем нужный BottomSheetContent: шторка открыта, пока он задан. */
internal fun showBottomSheetReducer(state: TaskMainViewState, content: BottomSheetContent): TaskMainViewState =
    state.copy(
        bottomSheetContent = content,
    )
