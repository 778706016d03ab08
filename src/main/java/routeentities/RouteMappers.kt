package routeentities

import app.gateway.entities.FeatureResponse
import app.gateway.entities.FuelStationDataResponse
import app.gateway.entities.GeoWrapperResponse
import app.model.LatLng2
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

/** The fuel stations of a route car's answer (RouteDataLoader.fetchFuelStations), as listed; none when absent. */
val fuelStationsMapper: (FuelStationDataResponse) -> Any? = { it.fuelStations ?: emptyList<Any>() }

/**
 * The route line of a route-geometry answer (RouteDataLoader.fetchRouteGeometry): the points of its
 * first LineString feature in order. GeoJSON gives each point as [longitude, latitude]; points with
 * fewer than two numbers are dropped, and an answer without a line gives an empty list.
 */
val routeGeometryMapper: (GeoWrapperResponse) -> Any? = { wrapper ->
    @Suppress("UNCHECKED_CAST")
    val features = wrapper.geo?.features as List<FeatureResponse>? ?: emptyList()
    val line = features.firstOrNull { it.geometry?.type == "LineString" }?.geometry?.coordinates as? JsonArray
    line.orEmpty().mapNotNull { point ->
        val values = (point as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.doubleOrNull }
        if (values != null && values.size >= 2) LatLng2(values[1], values[0]) else null
    }
}
