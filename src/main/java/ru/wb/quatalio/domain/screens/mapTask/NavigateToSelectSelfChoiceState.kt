package ru.wb.quatalio.domain.screens.mapTask

/**
 * Переходим в состояние выбора складов для самовыбора (показываем обертку самовыбора)
 *
 * @property taskMainViewSt - текущее состояние стейта
 *
 * @return - изменнный стейт
 */
internal suspend fun navigateToSelectSelfChoiceState(taskMainViewSt: TaskMainViewState): TaskMainViewState = taskMainViewSt.copy(
    isVisibleSelfChoiceWrapper = true
)
