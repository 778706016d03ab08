/*
 * Stores the given point in mapState.selectPoint, and clearMapSelectionReducer undoes this by
 * setting it to null.
 */
package ru.wb.quatalio.domain.screens.mapTask

import ru.wb.quatalio.domain.entities.components.wbMap.PointPlaceMarkMap

/** Запоминает выбранную на карте точку в `selectedPoint`. */
internal fun selectPointMarkReducer(state: TaskMainViewState, point: PointPlaceMarkMap): TaskMainViewState {
    val mapState = state.mapState.copy(
        selectPoint = point,
    )

    // Copying keeps every other field of the state and of mapState.
    return state.copy(
        mapState = mapState,
    )
}
