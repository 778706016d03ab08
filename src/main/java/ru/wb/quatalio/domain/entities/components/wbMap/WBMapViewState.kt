/*
 * Map screen state: markers to draw, the selected marker or null, and route locations; all start
 * empty.
 */
package ru.wb.quatalio.domain.entities.components.wbMap

import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.domain.screens.base.ViewState

data class WBMapViewState(
    val points: List<PointPlaceMarkMap> = emptyList(),
    val selectPoint: PointPlaceMarkMap? = null,
    val routes: List<WBLocation> = emptyList(),
) : ViewState
