/*
 * Commands sent toward the map view: move the camera to a position, or step the zoom out or in.
 */
package ru.wb.quatalio.domain.entities.components.wbMap

import ru.wb.quatalio.domain.screens.base.ViewAction

sealed interface WBMapViewAction : ViewAction {

    data class MoveTo(val position: WBCameraPosition) : WBMapViewAction

    data object ZoomMinus : WBMapViewAction

    data object ZoomPlus : WBMapViewAction
}
