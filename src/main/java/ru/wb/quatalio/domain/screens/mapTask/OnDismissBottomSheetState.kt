package ru.wb.quatalio.domain.screens.mapTask

/**
 * Закрываем шторку: скрываем обертку самовыбора и сбрасываем перемещаемую точку
 *
 * @property taskMainViewSt - текущее состояние стейта
 *
 * @return - изменнный стейт
 */
internal suspend fun onDismissBottomSheetState(taskMainViewSt: TaskMainViewState): TaskMainViewState = taskMainViewSt.copy(
    bottomSheetContent = null,
    isVisibleSelfChoiceWrapper = false,
    mapState = taskMainViewSt.mapState.copy(
        selectPoint = null
    )
)
