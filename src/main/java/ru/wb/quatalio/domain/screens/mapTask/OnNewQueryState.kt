package ru.wb.quatalio.domain.screens.mapTask

/**
 * Обновляем строку запроса
 *
 * @property taskMainViewSt - текущее состояние стейта
 * @property newQuery - новый запрос
 *
 * @return - изменнный стейт
 */
internal suspend fun onNewQueryState(
    taskMainViewSt: TaskMainViewState,
    newQuery: String
): TaskMainViewState = taskMainViewSt.copy(
    query = newQuery
)
