package ru.wb.quatalio.domain.screens.mapTask

/**
 * Переходим в состояние выбора склада
 *
 * @property taskMainViewSt - текущее состояние стейта
 *
 * @return - изменнный стейт
 */
internal suspend fun navigateToSelectWarehouseState(taskMainViewSt: TaskMainViewState): TaskMainViewState = taskMainViewSt.copy(
    navState = NavMapState.Warehouses
)
