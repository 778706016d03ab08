package routeentities

import app.cart.model.RouteData
import app.cart.model.RoutesOffice
import app.gateway.entities.FeatureResponse
import app.gateway.entities.FuelStationDataResponse
import app.gateway.entities.FuelStationResponse
import app.gateway.entities.GeoWrapperResponse
import app.model.LatLng2
import fuel.FuelStation
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

/*
 * The mappings of the route gateway's answers that RouteDataLoader applies (the R8 form of both is
 * app/ui7/CaseMapper kinds 14 and 15, written there against other field names).
 */

/** The fuel stations along a route car's route; a station's price is low when its label says so. */
val fuelStationsMapper: (FuelStationDataResponse) -> Any? = { response ->
    (response.fuelStations ?: emptyList<Any?>()).map { item ->
        val station = item as FuelStationResponse?
        val coordinates = station?.coordinates
        FuelStation(
            station?.id,
            station?.name,
            station?.providerId,
            station?.label == "FUEL_STATION_PRICE_LOW",
            coordinates?.let { LatLng2(it.lat, it.lon) },
        )
    }
}

/**
 * The route's line (the [x, y] pairs of the first LineString feature) and the offices along it (the
 * Point features, [longitude, latitude]), the WBO offices apart from the WBW warehouses; offices of
 * other types are left out.
 */
val routeGeometryMapper: (GeoWrapperResponse) -> Any? = { wrapper ->
    val features = (wrapper.geo?.features ?: emptyList<Any?>()).filterIsInstance<FeatureResponse>()
    val line = features.firstOrNull { it.geometry?.type == "LineString" }?.geometry?.coordinates
    val lines = (line as? JsonArray)?.mapNotNull { point -> (point as? JsonArray)?.numbers() } ?: emptyList()
    val offices = features.filter { it.geometry?.type == "Point" }.map { feature ->
        val values = (feature.geometry?.coordinates as? JsonArray)?.numbers() ?: emptyList()
        val properties = feature.properties
        RoutesOffice(
            values.getOrNull(1), values.getOrNull(0), properties?.officeId ?: 0L, properties?.fullAddress,
            properties?.officeId, properties?.officeName, properties?.officeType, properties?.orderNumber,
            properties?.distance, properties?.duration, properties?.srcOfficeId,
        )
    }
    RouteData(lines, offices.filter { it.officeType == "OFFICE_TYPE_WBO" }, offices.filter { it.officeType == "OFFICE_TYPE_WBW" })
}

private fun JsonArray.numbers(): List<Double> = mapNotNull { (it as? JsonPrimitive)?.doubleOrNull }
