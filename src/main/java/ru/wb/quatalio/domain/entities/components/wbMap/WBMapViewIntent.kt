/*
 * Events the map view reports: camera position changes, which default to the DropLast strategy,
 * selection of one point by string id, and selection of several points.
 */
package ru.wb.quatalio.domain.entities.components.wbMap

import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.screens.base.ViewIntentStrategies

sealed class WBMapViewIntent: ViewIntent(){

    data class OnChangeCameraPosition(
        val position: WBCameraPosition,
        override val viewIntentStrategies: ViewIntentStrategies = ViewIntentStrategies.DropLast
    ) : WBMapViewIntent()

    data class OnSelectPoint(val id: String) : WBMapViewIntent()

    data class OnSelectPoints(val points: List<PointPlaceMarkMap>) : WBMapViewIntent()

}
