package ru.wb.quatalio.domain.screens.mapTask

/**
 * Переходим в состояние выбора складов для самовыбора(ставим флаг на отображение нужной обертки)
 *
 * @property model - вьюмодель
 * @property isVisibleSelfChoiceWrapper - новое значение флага видимости обертки режима самовыбора
 */
internal suspend fun navigateToSelectSelfChoiceFlag(
    model: TaskMainViewModel,
    isVisibleSelfChoiceWrapper: Boolean
) {
    // The state is changed through updateState with a pure function of the current state, so only
    // the self-choice wrapper flag changes and every other field is kept.
    model.updateState { current ->
        selfChoiceVisibilityState(current, isVisibleSelfChoiceWrapper)
    }
}
