package app.ui7

import android.content.Context
import app.route3.RouteData
import app.routing.dto.RoutesRequest
import app.routing.dto.RoutesRequestV2
import org.koin.core.context.GlobalContext
import routing.Router

/**
 * The route service as the map body's own reroute asks it: a route's request (RoutesRequest, its
 * waypoints as "lon,lat" text) goes to the navigator's router in the service's form. The key is
 * not sent: the router's client holds the service's own (guess). A failure is thrown.
 */
object RouteFetcher {
    suspend fun requestRoutes(key: String, request: RoutesRequest): List<RouteData> {
        val serviceRequest = RoutesRequestV2(
            request.alternativeRoutes, request.annotations, request.continueStraightType, request.bearings,
            request.coordinates.map { point -> point.split(",").map { it.toDouble() } }, request.profile, request.traffic, null
        )
        val koin = GlobalContext.get()
        return listOf(koin.get<Router>().calculate(serviceRequest, koin.get<Context>()).getOrThrow())
    }
}
