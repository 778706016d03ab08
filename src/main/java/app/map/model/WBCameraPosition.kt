/*
 * Camera target with a position, a zoom that defaults to 9, and optional bounds.
 */
package app.map.model

import app.model.LatLng2

data class WBCameraPosition(
    val position: LatLng2,
    val zoom: Float = 9f,
    val bounds: BoundingBox? = null
)
