/*
 * Map screen state; every field has a default, so WBMapViewState() means no points, no selection,
 * bearing 0, no routes and no camera.
 */
package app.map.model

import app.core.coroutines.ViewState
import app.model.LatLng2
import app.warehouse.data.RouteConfig

data class WBMapViewState(
    val points: List<MapPoint> = emptyList(),
    val selectedPoint: MapPoint? = null,
    val userLocation: LatLng2? = null,
    val userBearing: Float = 0f,
    val routes: List<RouteConfig> = emptyList(),
    val defaultCameraPosition: WBCameraPosition? = null,
): ViewState
