package ru.wb.quatalio.domain.screens.mapTask

/**
 * Добавляем флаг видимости обертки
 *
 * @property taskMainViewSt - текущее состояние стейта
 * @property newVisibilityValue - новый флаг видимости обертки
 *
 * @return - изменнный стейт
 */
internal suspend fun selfChoiceVisibilityState(
    taskMainViewSt: TaskMainViewState,
    newVisibilityValue: Boolean
): TaskMainViewState = taskMainViewSt.copy(
    isVisibleSelfChoiceWrapper = newVisibilityValue
)
