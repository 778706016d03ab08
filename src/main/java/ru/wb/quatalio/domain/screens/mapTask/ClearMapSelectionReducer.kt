package ru.wb.quatalio.domain.screens.mapTask

/** Сбрасывает выбранную на карте точку. */
internal fun clearMapSelectionReducer(state: TaskMainViewState): TaskMainViewState = state.copy(
    mapState = state.mapState.copy(
        selectPoint = null,
    ),
)
