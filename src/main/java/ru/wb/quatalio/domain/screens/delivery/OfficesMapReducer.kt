package ru.wb.quatalio.domain.screens.delivery

import ru.wb.quatalio.domain.entities.components.wbMap.PointPlaceMarkMap

/**
 * The map state comes from the model's current view state, not from the passed state. Only
 * points is replaced, and every other field comes from state.
 */
fun officesMapReducer(
    state: DeliveryViewState,
    model: DeliveryViewModel,
    officesPoint: List<PointPlaceMarkMap>,
): DeliveryViewState =
    state.copy(
        mapState = model.viewState.value.mapState.copy(
            points = officesPoint
        )
    )
