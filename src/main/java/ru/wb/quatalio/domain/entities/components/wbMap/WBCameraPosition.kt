/*
 * Where the map camera points and how it gets there; omitted fields fall back to MapProperties
 * defaults and a smooth animation of duration 1.
 */
package ru.wb.quatalio.domain.entities.components.wbMap

import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.utils.MapProperties

data class WBCameraPosition(
    val point: WBLocation = MapProperties.DEFAULT_POSITION,
    val zoom: Float = MapProperties.DEFAULT_ZOOM,
    val animationType: AnimationType = AnimationType.SMOOTH,
    val animationDuration: Float = 1f,
)
