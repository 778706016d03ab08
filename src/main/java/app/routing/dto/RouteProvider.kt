package app.routing.dto

import app.route3.RouteData

/** Works out the route a request asks for (RouteResolver asks the route service). */
interface RouteProvider {
    suspend fun resolveRoute(request: RoutesRequestV2): Result<RouteData>
}
