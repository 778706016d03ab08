package ru.wb.quatalio.domain.screens.mapTask

import ru.wb.quatalio.domain.entities.components.wbMap.PointPlaceMarkMap

/**
 * Изменяем состояние на точку которую пытаемся сдвинуть
 *
 * @property taskMainViewSt - текущее состояние стейта
 * @property point - точка по которой нажали
 *
 * @return - изменнный стейт
 */
internal suspend fun onSelectPointInMapState(
    taskMainViewSt: TaskMainViewState,
    point: PointPlaceMarkMap?
): TaskMainViewState = taskMainViewSt.copy(
    mapState = taskMainViewSt.mapState.copy(
        selectPoint = point
    )
)
