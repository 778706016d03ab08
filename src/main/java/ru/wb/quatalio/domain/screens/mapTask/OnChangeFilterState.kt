package ru.wb.quatalio.domain.screens.mapTask

/**
 * Обновляем выбранные фильтры
 *
 * @property taskMainViewSt - текущее состояние стейта
 * @property filters - новые фильтры
 * @property newGates - новые фильтры по воротам
 *
 * @return - изменнный стейт
 */
internal suspend fun onChangeFilterState(
    taskMainViewSt: TaskMainViewState,
    filters: List<String>,
    newGates: List<FilterByGate>
): TaskMainViewState = taskMainViewSt.copy(
    filters = filters,
    gates = newGates
)
