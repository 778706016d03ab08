package ru.wb.quatalio.domain.screens.mapTask

/** Сохраняем список фильтров по воротам. */
internal fun showFilterBottomSheetReducer(
    state: TaskMainViewState,
    gatesFilter: List<FilterByGate>,
): TaskMainViewState = state.copy(
    gates = gatesFilter,
)
